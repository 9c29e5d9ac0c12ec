// Stand-in for the ads SDK's copy of a crypto key type (not served).
package g5;

public class az1 extends p30 {
}
