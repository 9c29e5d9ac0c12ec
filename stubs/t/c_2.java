// Stand-in for ConstraintLayout's solver anchor (its solver internals are not public): g is the
// margin and i the solver variable, a one-slot int array.
package t;

public class c_2 {
    public int g;
    public int[] i;
}
