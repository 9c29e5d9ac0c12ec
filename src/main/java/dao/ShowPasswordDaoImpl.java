/*
 * Carries out the ShowPassword operations on one RoomDatabase. Inserts go through an
 * EntityInsertionAdapter, the full read goes through a cursor, and deletes use one reusable
 * SharedSQLiteStatement. Each write runs in a transaction that commits only once
 * setTransactionSuccessful is reached, so an exception rolls it back. Every method first asserts
 * it is not inside a suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import entity.SavedPassword;

public final class ShowPasswordDaoImpl implements ShowPasswordDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<SavedPassword> insertionAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public ShowPasswordDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<SavedPassword>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new SavedPassword, whose id is 0,
                // gets a generated key. Any other id is written as given, and INSERT OR ABORT
                // fails if that id already exists.
                return "INSERT OR ABORT INTO `ShowPassword` (`networkName`,`networkPassword`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SavedPassword entity) {
                stmt.bindString(1, entity.networkName);
                stmt.bindString(2, entity.password);
                stmt.bindLong(3, entity.id);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM ShowPassword WHERE id = ?";
            }
        };
    }

    @Override
    public void insert(SavedPassword savedPassword) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(savedPassword);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<SavedPassword> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ShowPassword", 0);
        db.assertNotSuspendingTransaction();
        // The cursor is read directly with no copy, so it is closed in the finally even when a
        // column lookup throws.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Columns are found by name, so their order in the table does not matter; a missing
            // column throws.
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "networkName");
            int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "networkPassword");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // An empty table gives an empty list, never null.
            List<SavedPassword> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SavedPassword item = new SavedPassword(cursor.getString(nameIndex), cursor.getString(passwordIndex));
                // id is set after construction because the constructor takes only the name and the
                // password.
                item.id = cursor.getInt(idIndex);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            // Returns the query object to Room's pool, so it must not be used after this.
            query.release();
        }
    }

    @Override
    public void deletePassword(int id) {
        db.assertNotSuspendingTransaction();
        // The statement is acquired and bound here and released in the outer finally, so the next
        // delete can reuse it even if this one throws.
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        stmt.bindLong(1, id);
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteStatement.release(stmt);
        }
    }
}
