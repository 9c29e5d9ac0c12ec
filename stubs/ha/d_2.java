// Stand-in for kotlinx.coroutines' internal context scope (ha.d_2): a holder of a coroutine context.
package ha;

import job.coroutines.ContextHolder;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements ContextHolder {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
