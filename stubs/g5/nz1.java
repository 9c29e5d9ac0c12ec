// Stand-in for the ads SDK's copy of a crypto primitive built from an az1 key (not served).
package g5;

public final class nz1 {
}
