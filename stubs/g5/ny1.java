// Stand-in for the ads SDK's copy of a crypto key type (not served).
package g5;

public class ny1 extends p30 {
}
