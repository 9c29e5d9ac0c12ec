package job.coroutines;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.functions.Function1;

/**
 * a job that stays new or active until it is cancelled; cancelling runs its completion handlers
 * and cancels the children attached to it
 */
public class JobSupport extends AbstractCoroutineContextElement implements Job, ChildJob {

    final List<ChildJob> children = new ArrayList<>();
    private final List<Function1<? super Throwable, Unit>> handlers = new ArrayList<>();
    private ChildHandle parentHandle;
    private boolean started;
    private CancellationException cancellation;

    public JobSupport(boolean active) {
        super(Job.JobKey.key);
        this.started = active;
    }

    /**
     * starts the parent and attaches this job to it; a null parent leaves no parent handle
     */
    protected final void initParentJob(Job parent) {
        if (parent != null) {
            parent.start();
            parentHandle = parent.attachChild(this);
        }
    }

    public final ChildHandle getParentHandle() {
        return parentHandle;
    }

    /**
     * whether this job handles its children's exceptions itself
     */
    public boolean handlesException() {
        return true;
    }

    /**
     * the job ends only by cancelling, so every handler runs then, whatever onCancelling says
     */
    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        if (cancellation == null) {
            handlers.add(handler);
        } else if (invokeImmediately) {
            handler.invoke(cancellation);
        }
        return () -> handlers.remove(handler);
    }

    @Override
    public final CancellationException getCancellationException() {
        if (cancellation == null) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        return cancellation;
    }

    /**
     * a null cause becomes a JobCancellationException of this job; a second cancel does nothing
     */
    @Override
    public final void cancel(CancellationException cause) {
        if (cancellation != null) {
            return;
        }
        cancellation = cause != null ? cause : new JobCancellationException("Job was cancelled", null, this);
        for (ChildJob child : new ArrayList<>(children)) {
            child.parentCancelled(this);
        }
        for (Function1<? super Throwable, Unit> handler : new ArrayList<>(handlers)) {
            handler.invoke(cancellation);
        }
        handlers.clear();
    }

    @Override
    public final boolean isActive() {
        return started && cancellation == null;
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        if (cancellation != null) {
            child.parentCancelled(this);
        } else {
            children.add(child);
        }
        return new ChildHandleNode(this, child);
    }

    /**
     * true only when this call moved the job from new to active
     */
    @Override
    public final boolean start() {
        if (started || cancellation != null) {
            return false;
        }
        started = true;
        return true;
    }

    @Override
    public final void parentCancelled(Job parentJob) {
        cancel(parentJob.getCancellationException());
    }
}
