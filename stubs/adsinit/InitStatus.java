// Stand-in for the ads SDK's initialization status (the SDK is not served): the stand-in SDK has no
// adapters to report on.
package adsinit;

public final class InitStatus {
}
