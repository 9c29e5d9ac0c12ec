// Stand-in for an ads SDK internal interface (the SDK is not served): reports an exception with a tag and a sampling rate.
package g5;

public interface en1 {
    void l(Throwable th, String tag, float rate);
}
