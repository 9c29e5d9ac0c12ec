// Stand-in for an ads SDK internal interface (the SDK is not served): a consumer of one value.
package g5;

public interface si0 {
    void e(Object obj);
}
