// Stand-in for kotlinx.coroutines' internal CompletedWithCancellation: result a, and b to call if the
// coroutine is cancelled.
package da;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    public final Object a;
    public final Function1<Throwable, Unit> b;

    public m_2(Object result, Function1<Throwable, Unit> onCancellation) {
        a = result;
        b = onCancellation;
    }
}
