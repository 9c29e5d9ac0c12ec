// Stand-in for the Kotlin stdlib's internal continuation that starts a suspend block with a
// receiver in the empty context.
package p9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 extends c_2 {
    public b_2(Continuation completion, Function2 block, Object receiver) {
        super(completion, EmptyCoroutineContext.INSTANCE, block, receiver);
    }
}
