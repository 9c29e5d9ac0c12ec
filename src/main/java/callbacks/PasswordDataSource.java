package callbacks;

/**
 * Marks the screen that supplies the saved-password rows to SavedPasswordAdapter.
 */
public interface PasswordDataSource {
}
