// Stand-in for kotlinx.coroutines' internal CompletedExceptionally: a state that failed with a.
package da;

public class l_2 {
    public final Throwable a;

    public l_2(Throwable cause) {
        a = cause;
    }
}
