// Stand-in for ConstraintLayout's solver container widget (its solver internals are not public).
package t;

public class e_2 extends d_2 {
    /** The width. */
    public int u() {
        return W;
    }

    /** The height. */
    public int n() {
        return X;
    }
}
