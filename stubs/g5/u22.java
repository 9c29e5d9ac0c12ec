// Stand-in for the ads SDK's copy of a crypto primitive built from an ny1 key (not served).
package g5;

public final class u22 {
    public final ny1 a;

    public u22(ny1 key) {
        a = key;
    }
}
