// Stand-in for the ads SDK's copy of a crypto serialization registry entry (not served).
package g5;

public final class sx1 {
}
