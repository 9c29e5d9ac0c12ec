// Stand-in for the ads SDK's copy of a key template builder (not served).
package g5;

public final class k12 {
    private final l12 template = new l12();

    public void j(String typeUrl) {
        template.a = typeUrl;
    }

    public void k(l32 value) {
        template.b = value;
    }

    public void i(int outputPrefixType) {
        template.c = outputPrefixType;
    }

    public l12 e() {
        return template;
    }
}
