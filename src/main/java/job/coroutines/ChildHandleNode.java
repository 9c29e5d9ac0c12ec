package job.coroutines;

/**
 * the handle that ties a child to its parent job
 */
public final class ChildHandleNode implements ChildHandle {

    private final JobSupport job;
    private final ChildJob child;

    public ChildHandleNode(JobSupport job, ChildJob child) {
        this.job = job;
        this.child = child;
    }

    /**
     * the parent job
     */
    public final JobSupport getJob() {
        return job;
    }

    @Override
    public final void dispose() {
        job.children.remove(child);
    }
}
