// Stand-in for kotlinx.coroutines' platform exception handler (an internal type): it sees every
// uncaught coroutine exception.
package job.coroutines;

public interface u_2 {
    void Y(Throwable exception);
}
