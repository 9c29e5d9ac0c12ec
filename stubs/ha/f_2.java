// Stand-in for kotlinx.coroutines' internal diagnostic exception: names the coroutine context of an
// uncaught exception.
package ha;

import kotlin.coroutines.CoroutineContext;

public final class f_2 extends RuntimeException {
    public f_2(CoroutineContext context) {
        super(context.toString());
    }
}
