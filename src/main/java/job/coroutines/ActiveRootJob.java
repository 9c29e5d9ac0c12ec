package job.coroutines;

public final class ActiveRootJob extends JobSupport {

    public final boolean hasNoChildren;


    /**
     * handlesException ends up true only if some ancestor, reached through PasswordFragment parent
     * handles, handles exceptions itself
     */
    public ActiveRootJob(Job job) {
        super(true);
        PasswordFragment passwordFragment;
        PasswordFragment parentNode;
        initParentJob(job);
        ChildHandle parentHandle = getParentHandle();
        boolean handles = true;
        if (parentHandle instanceof PasswordFragment) {
            passwordFragment = (PasswordFragment) parentHandle;
        } else {
            passwordFragment = null;
        }
        // walk up the parents until one handles exceptions itself
        if (passwordFragment != null) {
            do {
                JobSupport parent = passwordFragment.getJob();
                // a parent that does not handle exceptions passes the search on to its own parent
                // handle
                if (!parent.handlesException()) {
                    parentHandle = parent.getParentHandle();
                    if (parentHandle instanceof PasswordFragment) {
                        parentNode = (PasswordFragment) parentHandle;
                    } else {
                        parentNode = null;
                    }
                    passwordFragment = parentNode;
                } else {
                    this.hasNoChildren = handles;
                    return;
                }
            } while (passwordFragment != null);
        }
        // reached when the chain of PasswordFragment handles runs out without such a parent
        handles = false;
        this.hasNoChildren = handles;

    }

    @Override
    public final boolean handlesException() {
        return this.hasNoChildren;
    }
}
