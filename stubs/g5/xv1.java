// Stand-in for the ads SDK's copy of the ChaCha20-Poly1305 serialization (not served).
package g5;

public final class xv1 {
    public static final sx1 a = new sx1();
}
