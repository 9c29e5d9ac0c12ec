package job.coroutines;

import java.util.concurrent.CancellationException;

public interface  Job  extends o9.f_2.b_2 {

    int INITIAL = initialState();

    final class JobKey implements o9.f_2.c_2<Job> {

        public static final JobKey key = new JobKey();

    }

    static  int initialState() {
        return 0;
    }

    abstract  DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, u9.l_2<? super Throwable, l9.i_2> handler);

    abstract  CancellationException getCancellationException();

    abstract  void cancel(CancellationException cause);

    abstract  boolean isActive();

    abstract  ChildHandle attachChild(ChildJob child);

    abstract  boolean start();

    final class JobDefaults {

        public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, boolean invokeImmediately, u9.l_2 handler, int flags, Object unused) {
            // flag bit 1 forces onCancelling to false and bit 2 replaces invokeImmediately, e.g.
            // flags 3 gives (false, true) whatever was passed
            return job.invokeOnCompletion((flags & 1) != 0 ? false : onCancelling, (flags & 2) != 0, handler);
        }
    }
}
