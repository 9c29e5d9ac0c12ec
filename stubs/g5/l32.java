// Stand-in for the ads SDK's copy of protobuf's ByteString (the SDK is not served): an immutable byte string.
package g5;

public final class l32 {
    private final byte[] bytes;

    public l32(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The size. */
    public int l() {
        return bytes.length;
    }

    /** The byte at index i, sign-extended as a byte is. */
    public byte h(int i) {
        return bytes[i];
    }

    /** A copy of the bytes. */
    public byte[] g() {
        return bytes.clone();
    }
}
