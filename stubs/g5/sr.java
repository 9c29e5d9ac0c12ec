// Stand-in for the ads SDK's web view (the SDK is not served): runs a script.
package g5;

public interface sr {
    void l(String script);
}
