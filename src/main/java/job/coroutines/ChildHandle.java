package job.coroutines;

/**
 * the handle a parent job returns for an attached child; disposing it detaches the child
 */
public interface ChildHandle extends DisposableHandle {
}
