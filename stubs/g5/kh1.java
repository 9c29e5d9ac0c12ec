// Stand-in for an ads SDK internal registry object (the SDK is not served).
package g5;

public final class kh1 {
}
