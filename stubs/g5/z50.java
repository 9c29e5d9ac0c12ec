// Stand-in for an ads SDK view that holds resources until destroyed (the SDK is not served).
package g5;

public interface z50 {
    void destroy();
}
