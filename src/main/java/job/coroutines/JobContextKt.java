package job.coroutines;

public final class JobContextKt {

    public static final ContextHolder ensureJobContext(o9.f_2 coroutineContext) {
        Job.JobKey key = Job.JobKey.key;
        // any context that is not a ContextElement throws ClassCastException here
        ContextElement element = (ContextElement) coroutineContext;
        // a parentless ActiveRootJob is added only when no Job is present already
        o9.f_2 context = element.a(key) == null ? o9.f_2.b_2.a_2.c(element, new ActiveRootJob(null)) : element;
        return new ha.d_2(context);
    }
}
