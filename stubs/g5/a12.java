// Stand-in for the ads SDK's copy of a ChaCha20-Poly1305 key format (not served); it has no fields.
package g5;

public final class a12 {
    public static a12 x() {
        return new a12();
    }

    /** The serialized form: empty, as the format has no fields. */
    public l32 b() {
        return new l32(new byte[0]);
    }
}
