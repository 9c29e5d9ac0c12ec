/*
 * Declares the ShowPassword table's three operations: insert one row, read every row, and delete
 * by id. ShowPasswordDaoImpl carries them out.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import entity.SavedPassword;

/**
 * Reads and writes the ShowPassword table of ShowPasswordDB.
 */
@Dao
public interface ShowPasswordDao {
    @Insert
    void insert(SavedPassword savedPassword);

    @Query("SELECT * FROM ShowPassword")
    List<SavedPassword> getAll();

    /**
     * An id that no row holds deletes nothing and does not fail.
     */
    @Query("DELETE FROM ShowPassword WHERE id = :id")
    void deletePassword(int id);
}
