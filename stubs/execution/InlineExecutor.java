// Stand-in for Firebase's direct executor (Firebase is not served): runs each task at once on the calling thread.
package execution;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public static final InlineExecutor INSTANCE = new InlineExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
