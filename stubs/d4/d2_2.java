// Stand-in for an ads SDK internal value type (the SDK is not served).
package d4;

public final class d2_2 {
}
