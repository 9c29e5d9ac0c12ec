// Stand-in for the ads SDK's copy of serialized crypto parameters (not served): a key template.
package g5;

public final class ey1 extends gy1 {
    public final l12 a;

    private ey1(l12 template) {
        a = template;
    }

    public static ey1 a(l12 template) {
        return new ey1(template);
    }
}
