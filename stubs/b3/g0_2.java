// Stand-in for the animation library's value parser interface (not served): reads a value and scales it.
package b3;

public interface g0_2 {
    Object h(c3.c_2 reader, float scale) throws c3.b_2;
}
