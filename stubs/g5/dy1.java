// Stand-in for the ads SDK's copy of a serialized crypto key (not served): type URL, key bytes, output prefix type, id.
package g5;

public final class dy1 extends gy1 {
    public final String a;
    public final l32 c;
    public final int e;
    public final Integer f;

    public dy1(String typeUrl, l32 value, int outputPrefixType, Integer idRequirement) {
        a = typeUrl;
        c = value;
        e = outputPrefixType;
        f = idRequirement;
    }
}
