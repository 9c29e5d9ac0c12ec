// Stand-in for the measurement SDK's flag-loading marker holder (the SDK is not served).
package r5;

public final class w1_2 {
    public static final v1_2 b = new v1_2();
}
