// Stand-in for the ads SDK's copy of the XChaCha20-Poly1305 serialization (not served).
package g5;

import java.security.GeneralSecurityException;

public final class lw1 {
    public static final sx1 a = new sx1();

    /** The variant of an output prefix type: 2 TINK, 5 CRUNCHY, 4 RAW. */
    public static uv1 a(int outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case 2:
                return uv1.b;
            case 5:
                return uv1.c;
            case 4:
                return uv1.d;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
