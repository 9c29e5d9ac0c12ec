package models;

/**
 * One row of the saved-passwords list: the database id with the shown name and password lines.
 */
public final class PasswordItem {
    public final int id;
    public final String name;
    public final String password;

    public PasswordItem(int id, String name, String password) {
        this.id = id;
        this.name = name;
        this.password = password;
    }
}
