// Stand-in for an ads SDK internal interface (the SDK is not served): maps a value to a result.
package g5;

public interface w20 {
    Object e_5(Object obj);
}
