// Stand-in for an ads SDK internal callback holder (the SDK is not served); the id picks which callback it is.
package g5;

public final class tq0 {
    public final int a;

    public tq0(int id) {
        a = id;
    }
}
