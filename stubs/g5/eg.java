// Stand-in for the ads SDK's cache-service request (the SDK is not served).
package g5;

public final class eg {
}
