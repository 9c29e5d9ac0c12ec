package job.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class JobContextKt {

    public static final ContextHolder ensureJobContext(CoroutineContext coroutineContext) {
        Job.JobKey key = Job.JobKey.key;
        // any context that is not a ContextElement throws ClassCastException here
        ContextElement element = (ContextElement) coroutineContext;
        // a parentless ActiveRootJob is added only when no Job is present already
        CoroutineContext context = element.get(key) == null ? element.plus(new ActiveRootJob(null)) : element;
        return new ha.d_2(context);
    }
}
