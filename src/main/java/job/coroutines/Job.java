/*
 * Declares what a job offers as a coroutine context element stored under JobKey.key, plus
 * JobDefaults, which fixes flag-selected arguments before calling invokeOnCompletion.
 */
package job.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface  Job  extends CoroutineContext.Element {

    /**
     * set once when the interface is initialized; initialState returns 0.
     */
    int INITIAL = initialState();

    final class JobKey implements CoroutineContext.Key<Job> {

        public static final JobKey key = new JobKey();

    }

    static  int initialState() {
        return 0;
    }

    abstract  DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);

    abstract  CancellationException getCancellationException();

    abstract  void cancel(CancellationException cause);

    abstract  boolean isActive();

    abstract  ChildHandle attachChild(ChildJob child);

    abstract  boolean start();

    final class JobDefaults {

        public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, boolean invokeImmediately, Function1 handler, int flags, Object unused) {
            // flag bit 1 forces onCancelling to false and bit 2 forces invokeImmediately to true, e.g.
            // flags 3 gives (false, true) whatever was passed
            return job.invokeOnCompletion((flags & 1) != 0 ? false : onCancelling, (flags & 2) != 0 || invokeImmediately, handler);
        }
    }
}
