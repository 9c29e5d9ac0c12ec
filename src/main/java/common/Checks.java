package common;

public final class Checks {

    /**
     * Returns the value, or throws NullPointerException when it is null.
     */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
