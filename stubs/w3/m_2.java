// Stand-in for an ads SDK internal interface (the SDK is not served): releases the given object.
package w3;

public interface m_2 {
    void h(Object obj);
}
