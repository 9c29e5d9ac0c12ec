// Stand-in for ConstraintLayout's solver widget (its solver internals are not public): U the
// horizontal and vertical dimension behaviours (1 fixed, 2 wrap, 3 match constraint, 4 match parent),
// J/K/L/M/N the left, top, right, bottom and baseline anchors, a0/b0 the position, W/X the size,
// d0/e0 the minimum size, c0 the baseline distance, i0 the visibility and o/p the resolved flags.
package t;

public class d_2 {
    public int o;
    public int p;
    public int a0;
    public int b0;
    public int W;
    public int X;
    public int d0;
    public int e0;
    public int c0;
    public int i0;
    public int[] U = new int[2];
    public c_2 J = new c_2();
    public c_2 K = new c_2();
    public c_2 L = new c_2();
    public c_2 M = new c_2();
    public c_2 N = new c_2();
}
