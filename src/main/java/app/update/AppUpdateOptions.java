/*
 * Immutable pair of an update type and an asset-pack deletion flag. Equality and hashing are based
 * only on these two values.
 */
package app.update;

public final class AppUpdateOptions extends UpdateOptions {
    public final int updateType;
    public final boolean allowAssetPackDeletion;

    public AppUpdateOptions(int updateType, boolean allowAssetPackDeletion) {
        this.updateType = updateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final boolean isAllowAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    @Override
    public final int getAppUpdateType() {
        return this.updateType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // Any UpdateOptions implementation is compared through its getters, so an instance of
            // another subclass with the same two values counts as equal.
            if (other instanceof UpdateOptions) {
                UpdateOptions options = (UpdateOptions) other;
                if (this.updateType == options.getAppUpdateType() && this.allowAssetPackDeletion == options.isAllowAssetPackDeletion()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The multiply-and-xor form mixes both fields, and 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false. Any two options that are equal get the same
        // hash.
        return (this.updateType ^ 1000003) * 1000003 ^ (this.allowAssetPackDeletion ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        int type = this.updateType;
        boolean allowDeletion = this.allowAssetPackDeletion;
        return "AppUpdateOptions{appUpdateType=" + type + ", allowAssetPackDeletion=" + allowDeletion + "}";
    }
}
