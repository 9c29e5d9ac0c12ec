// Stand-in for the ads SDK's copy of an AEAD key variant (not served).
package g5;

public final class uv1 {
    public static final uv1 b = new uv1("TINK");
    public static final uv1 c = new uv1("CRUNCHY");
    public static final uv1 d = new uv1("NO_PREFIX");

    public final String a;

    public uv1(String name) {
        a = name;
    }
}
