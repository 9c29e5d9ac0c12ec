// Stand-in for an ads SDK internal interface (the SDK is not served): a callback without arguments.
package g5;

public interface yw {
    void d();
}
