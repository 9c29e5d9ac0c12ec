package app.update;

/**
 * The options of an update request.
 */
public abstract class UpdateOptions {

    public abstract boolean isAllowAssetPackDeletion();

    public abstract int getAppUpdateType();
}
