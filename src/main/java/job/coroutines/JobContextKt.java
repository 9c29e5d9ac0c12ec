package job.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class JobContextKt {

    public static final ContextHolder ensureJobContext(CoroutineContext coroutineContext) {
        // any context is accepted; a parentless ActiveRootJob is added only when no Job is present already
        CoroutineContext context = coroutineContext.get(Job.JobKey.key) == null ? coroutineContext.plus(new ActiveRootJob(null)) : coroutineContext;
        return new ha.d_2(context);
    }
}
