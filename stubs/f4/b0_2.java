// Stand-in for an ads SDK internal interface (the SDK is not served): a callback without arguments.
package f4;

public interface b0_2 {
    void a_8();
}
