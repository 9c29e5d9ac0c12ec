// Stand-in for the ads SDK's copy of an XChaCha20-Poly1305 key (not served): variant, key bytes, id.
package g5;

public final class fw1 extends p30 {
    public final uv1 b;
    public final byte[] c;
    public final Integer d;

    private fw1(uv1 variant, byte[] key, Integer idRequirement) {
        b = variant;
        c = key;
        d = idRequirement;
    }

    public static fw1 a(uv1 variant, byte[] key, Integer idRequirement) {
        return new fw1(variant, key, idRequirement);
    }
}
