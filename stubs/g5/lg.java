// Stand-in for the ads SDK's cache-service connected callback (the SDK is not served). Without the
// service the client never connects, so it is never called.
package g5;

public final class lg {
    public lg(og holder, eg request, hg future) {
    }
}
