// Stand-in for the Kotlin stdlib's internal continuation that starts a suspend block with a
// receiver in the given context.
package p9;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class c_2 extends q9.c_2 {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public c_2(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // the first resume runs the block; a later one carries the result it suspended for
        return label++ == 0 ? block.invoke(receiver, this) : result;
    }
}
