// Stand-in for the ads SDK's copy of a secret-bytes factory (not served): a private copy of the key bytes.
package e;

public final class x {
    public static byte[] g(byte[] bytes) {
        return bytes.clone();
    }
}
