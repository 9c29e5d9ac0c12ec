// Stand-in for the ads SDK's copy of a crypto key (not served): the base of its key types.
package g5;

public abstract class p30 {
}
