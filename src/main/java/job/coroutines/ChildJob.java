package job.coroutines;

/**
 * a job that can be attached to a parent and is cancelled with it
 */
public interface ChildJob {
    void parentCancelled(Job parentJob);
}
