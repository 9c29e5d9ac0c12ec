/*
 * Carries the state for one install request: the update service, a holder labelled
 * "OnRequestInstallCallback", the task to complete and the package name.
 */
package app.update;

import app.update.internal.InstallCallback;
import app.update.internal.ProviderHolder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class InstallRequestCallback extends InstallCallback {
    public final UpdateService manager;
    public final UpdateService owner;
    public final ProviderHolder callbackHolder;
    public final TaskCompletionSource task;
    public final String packageName;

    public InstallRequestCallback(UpdateService manager, TaskCompletionSource task, String packageName) {
        super();
        this.manager = manager;

        // The service is stored in both manager and owner, and each instance gets its own holder.
        ProviderHolder holder = new ProviderHolder("OnRequestInstallCallback");
        owner = manager;
        callbackHolder = holder;

        this.task = task;
        this.packageName = packageName;
    }
}
