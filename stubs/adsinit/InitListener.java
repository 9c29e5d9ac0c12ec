// Stand-in for the ads SDK's initialization listener (the SDK is not served).
package adsinit;

public interface InitListener {
    void onInitialized(InitStatus status);
}
