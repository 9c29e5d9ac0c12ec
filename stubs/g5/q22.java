// Stand-in for an ads SDK internal interface (the SDK is not served): reports an exception.
package g5;

public interface q22 {
    void t(Throwable th);
}
