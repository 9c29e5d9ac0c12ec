package callbacks;

/**
 * Marks the screen that receives SavedPasswordAdapter's row events.
 */
public interface PasswordItemClickListener {
}
