// Stand-in for the Kotlin stdlib's internal ContinuationImpl, whose fields are private there: q is
// the context and r the cached intercepted continuation.
package q9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class c_2 extends BaseContinuationImpl {
    public final CoroutineContext q;
    public Continuation r;

    protected c_2(Continuation completion, CoroutineContext context) {
        super(completion);
        q = context;
    }

    @Override
    public CoroutineContext getContext() {
        return q;
    }
}
