/*
 * Success step of the remote config fetch: it copies fetched values into static fields of AppUtils
 * and then reports completion by invoking AppStateListener with true. It keeps the client it reads
 * from, and it always returns Unit.
 */
package app.startup;

import android.util.Log;

import com.zennora.password.show.view.all.wifi.password.app.ads.AppStateListener;

import kotlin.jvm.functions.Function1;

import job.coroutines.AppUtils;

import remote.RemoteConfigClient;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RemoteConfigFetchHandler extends Lambda implements Function1 {
    public final RemoteConfigClient configProvider;
    public final Function1<Boolean, Unit> onComplete;

    public RemoteConfigFetchHandler(RemoteConfigClient config) {
        super(1);
        this.configProvider = config;
        // The completion target is fixed here, so any handler built by this constructor notifies
        // the same listener.
        this.onComplete = AppStateListener.INSTANCE;
    }

    @Override
    public final Object invoke(Object result) {
        Log.d("REMOTE_TAG", "Remote Fetched");
        // The value is cast to int before the comparison, so it has a floor of 12: a fetched 5
        // gives 12, and a fetched 20 gives 20.
        AppUtils.sampleCount = (int)this.configProvider.getLong("app_open_capping") >= 12 ? (int)this.configProvider.getLong("app_open_capping") : 12;

        AppUtils.channelCount = (int)this.configProvider.getLong("wifiNetworkRemote");

        AppUtils.frameSize = (int)this.configProvider.getLong("showPasswordRemote");

        AppUtils.sampleFormat = (int)this.configProvider.getLong("generatePasswordRemote");

        AppUtils.autoCommit = this.configProvider.getBoolean("show_app_open_ad");

        AppUtils.defaultEnabled = this.configProvider.getBoolean("homeNativeRemote");

        AppUtils.strictMode = this.configProvider.getBoolean("wifiNetworkDrawer");

        AppUtils.sessionEnabled = this.configProvider.getBoolean("showPasswordDrawer");

        AppUtils.verbose = this.configProvider.getBoolean("generatePasswordDrawer");

        this.onComplete.invoke(true);
        return Unit.INSTANCE;
    }
}
