package job.coroutines;

/**
 * a registration that can be undone, such as a completion handler or an attached child
 */
public interface DisposableHandle {
    void dispose();
}
