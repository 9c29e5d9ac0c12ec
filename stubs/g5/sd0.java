// Stand-in for an ads SDK internal interface (the SDK is not served): supplies an optional value.
package g5;

public interface sd0 {
    d4.d2_2 a_7();
}
