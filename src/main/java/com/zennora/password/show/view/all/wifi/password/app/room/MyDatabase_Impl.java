/*
 * Implements the Room database over one table, ShowPassword, which has the columns networkName,
 * networkPassword and an autoincrement id. createOpenHelper gives RoomOpenHelper a delegate that
 * creates, drops and validates that schema, along with two identity hashes. Room calls the
 * delegate while it opens the file, and onOpen then stores the handle and starts invalidation
 * tracking for ShowPassword. The DAO is built lazily, once per database object, and clearAllTables
 * empties the table inside a transaction.
 */
package com.zennora.password.show.view.all.wifi.password.app.room;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ShowPasswordDao;
import dao.ShowPasswordDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * The field is volatile so that the unlocked fast-path read in showPasswordDao sees a fully
     * built DAO published by another thread.
     */
    public volatile ShowPasswordDaoImpl showPasswordDaoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version that RoomOpenHelper compares with the
        // file's stored version.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // dropAllTables drops the ShowPassword table outright, losing every stored row.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ShowPassword`");
                List<? extends RoomDatabase.Callback> list = MyDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MyDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = MyDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MyDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored before the tracker init and each callback's onOpen(db) run.
                MyDatabase_Impl.this.mDatabase = db;
                MyDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = MyDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MyDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Must stay in step with the columns onValidateSchema expects; any difference reports a
                // mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ShowPassword` (`networkName` TEXT NOT NULL, `networkPassword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // INSERT OR REPLACE overwrites the one row with the fixed id, so running this
                // again never adds a second hash row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper below; change both together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19a5e8589d876a39e6624b8dfa59de5a')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, SQL type, not-null flag and primary-key position (1 for
                // id, 0 for the others), with no default value.
                HashMap columns = new HashMap(3);
                columns.put("networkName", new TableInfo.Column("networkName", "TEXT", true, 0, null, 1));
                columns.put("networkPassword", new TableInfo.Column("networkPassword", "TEXT", true, 0, null, 1));
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("ShowPassword", columns, foreignKeys, indices);
                // TableInfo.read inspects the live table. A missing table, or any difference in
                // columns, foreign keys or indices, fails equals, and the result then carries both
                // descriptions in its message.
                TableInfo found = TableInfo.read(db, "ShowPassword");
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, new StringBuilder("ShowPassword(com.zennora.password.show.view.all.wifi.password.app.room.ShowPassword).\n Expected:\n").append(expected).append("\n Found:\n").append(found).toString());
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "19a5e8589d876a39e6624b8dfa59de5a", "61f73b21f83af62e8ed5dd0d7918fb34");
        // The platform helper gets the configured name and the RoomOpenHelper as its callback, so
        // create, upgrade and open all go through the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // ShowPasswordDao maps to an empty list, meaning it needs no type converters.
        HashMap typeConverters = new HashMap();
        typeConverters.put(ShowPasswordDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, and ShowPassword is the only table the tracker
        // watches.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ShowPassword");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final void clearAllTables() {
        // Room's assertNotMainThread rejects a main-thread call unless main-thread queries were
        // allowed. The endTransaction in finally rolls back unless setTransactionSuccessful was
        // reached.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Only the rows go; the table stays, unlike dropAllTables.
            db.execSQL("DELETE FROM `ShowPassword`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override // com.zennora.password.show.view.all.wifi.password.app.room.MyDatabase
    public final ShowPasswordDao showPasswordDao() {
        ShowPasswordDaoImpl showPasswordDaoImpl;
        // This is double-checked locking: the unlocked read returns an existing DAO, and the lock
        // makes sure only one ShowPasswordDaoImpl is created per database.
        if (this.showPasswordDaoImpl != null) {
            return this.showPasswordDaoImpl;
        }
        synchronized (this) {
            if (this.showPasswordDaoImpl == null) {
                this.showPasswordDaoImpl = new ShowPasswordDaoImpl(this);
            }
            showPasswordDaoImpl = this.showPasswordDaoImpl;
        }
        return showPasswordDaoImpl;
    }
}
