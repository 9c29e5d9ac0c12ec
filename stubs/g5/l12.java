// Stand-in for the ads SDK's copy of a crypto key template (not served): type URL, key format, output prefix type.
package g5;

public final class l12 {
    public String a;
    public l32 b;
    public int c;

    public static k12 v() {
        return new k12();
    }
}
