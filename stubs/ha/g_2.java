// Stand-in for kotlinx.coroutines' internal dispatched continuation, which prints itself.
package ha;

import kotlin.coroutines.Continuation;

public interface g_2<T> extends Continuation<T> {
}
