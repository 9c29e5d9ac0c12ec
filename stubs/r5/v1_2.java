// Stand-in for the measurement SDK's flag-loading marker (the SDK is not served).
package r5;

public final class v1_2 {
}
