package job.coroutines;

public final class ActiveRootJob extends JobSupport {

    public final boolean hasNoChildren;


    /**
     * handlesException ends up true only if some ancestor, reached through ChildHandleNode parent
     * handles, handles exceptions itself
     */
    public ActiveRootJob(Job job) {
        super(true);
        ChildHandleNode childHandleNode;
        initParentJob(job);
        ChildHandle parentHandle = getParentHandle();
        boolean handles = true;
        if (parentHandle instanceof ChildHandleNode) {
            childHandleNode = (ChildHandleNode) parentHandle;
        } else {
            childHandleNode = null;
        }
        // walk up the parents until one handles exceptions itself
        if (childHandleNode != null) {
            do {
                JobSupport parent = childHandleNode.getJob();
                // a parent that does not handle exceptions passes the search on to its own parent
                // handle
                if (!parent.handlesException()) {
                    parentHandle = parent.getParentHandle();
                    if (parentHandle instanceof ChildHandleNode) {
                        childHandleNode = (ChildHandleNode) parentHandle;
                    } else {
                        childHandleNode = null;
                    }
                } else {
                    this.hasNoChildren = handles;
                    return;
                }
            } while (childHandleNode != null);
        }
        // reached when the chain of ChildHandleNode handles runs out without such a parent
        handles = false;
        this.hasNoChildren = handles;

    }

    @Override
    public final boolean handlesException() {
        return this.hasNoChildren;
    }
}
