// Stand-in for the Kotlin stdlib's internal suspend-lambda base: a block that builds its own
// continuation for a receiver.
package q9;

import kotlin.coroutines.Continuation;

public interface a_2 {
    Continuation b(Object receiver, Continuation completion);
}
