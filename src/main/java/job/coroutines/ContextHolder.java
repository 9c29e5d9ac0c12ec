package job.coroutines;

/**
 * anything that exposes an o9.f_2 coroutine context
 */
public interface ContextHolder {
    o9.f_2 getContext();
}
