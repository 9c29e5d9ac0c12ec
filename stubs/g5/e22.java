// Stand-in for the ads SDK's copy of the XChaCha20-Poly1305 key message (not served): version and key
// bytes, read from the protobuf wire form (field 1 the version, field 3 the key; one-byte lengths).
package g5;

import java.util.Arrays;

public final class e22 {
    private final int version;
    private final l32 keyValue;

    private e22(int version, l32 keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    public static e22 A(l32 data, z32 registry) throws y42 {
        byte[] bytes = data.g();
        int version = 0;
        byte[] key = new byte[0];
        try {
            for (int i = 0; i < bytes.length; ) {
                int tag = bytes[i++];
                // the version, or the length of the key that follows
                int value = bytes[i++];
                if (tag == 0x08 && value >= 0) {
                    version = value;
                } else if (tag == 0x1a && value >= 0 && i + value <= bytes.length) {
                    key = Arrays.copyOfRange(bytes, i, i + value);
                    i += value;
                } else {
                    throw new y42("Protocol message contained an invalid tag or length.");
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new y42("While parsing a protocol message, the input ended unexpectedly.");
        }
        return new e22(version, new l32(key));
    }

    public int v() {
        return version;
    }

    public l32 B() {
        return keyValue;
    }
}
