// Stand-in for an ads SDK internal listener (the SDK is not served) with its two events.
package g5;

public interface kg0 {
    void d();

    void e();
}
