// Stand-in for ConstraintLayout's linear system (its solver internals are not public): a variable is
// a one-slot int array that an equality fixes to a value.
package r;

public final class d_2 {
    /** The anchor's variable, made on first use. */
    public int[] l(t.c_2 anchor) {
        return anchor.i != null ? anchor.i : new int[1];
    }

    /** Adds variable = value. */
    public void e(int[] variable, int value) {
        variable[0] = value;
    }
}
