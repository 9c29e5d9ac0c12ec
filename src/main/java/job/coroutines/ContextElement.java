package job.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * a coroutine context element that ensureJobContext can give a job
 */
public interface ContextElement extends CoroutineContext.Element {
}
