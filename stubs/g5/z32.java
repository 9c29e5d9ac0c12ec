// Stand-in for the ads SDK's copy of protobuf's extension registry (not served).
package g5;

public final class z32 {
    public static final z32 c = new z32();
}
