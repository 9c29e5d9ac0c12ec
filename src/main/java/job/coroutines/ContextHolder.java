package job.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * anything that exposes a coroutine context
 */
public interface ContextHolder {
    CoroutineContext getContext();
}
