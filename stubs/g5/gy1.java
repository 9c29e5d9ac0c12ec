// Stand-in for the ads SDK's copy of a crypto serialization (not served): the base of its serialized forms.
package g5;

public abstract class gy1 {
}
