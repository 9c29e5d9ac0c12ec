/*
 * A Room entity: each object is one row of ShowPassword. The field password is stored in the
 * column networkPassword, the name ShowPasswordDaoImpl's SQL uses.
 */
package entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved network password, a row of the ShowPassword table.
 */
@Entity(tableName = "ShowPassword")
public final class SavedPassword {
    /**
     * Stays 0 on a new object. ShowPasswordDaoImpl's insert turns 0 into a generated key, and
     * getAll sets the stored value.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @NonNull
    public String networkName;
    @NonNull
    @ColumnInfo(name = "networkPassword")
    public String password;

    public SavedPassword(@NonNull String networkName, @NonNull String password) {
        this.networkName = networkName;
        this.password = password;
    }
}
