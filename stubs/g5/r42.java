// Stand-in for an ads SDK internal interface (the SDK is not served): reports an exception with a tag.
package g5;

public interface r42 {
    void i(Throwable th, String tag);
}
