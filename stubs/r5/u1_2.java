// Stand-in for the measurement SDK's flag supplier interface (not served).
package r5;

public interface u1_2 {
    Object a_6();
}
