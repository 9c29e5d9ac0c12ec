/*
 * Runnable that shows the app-open ad through the given manager, and only when the manager reports
 * that an ad is available.
 */
package app.startup;

import com.zennora.password.show.view.all.wifi.password.app.ads.AppOpenManager2;

public final class AppOpenShowTask implements Runnable {
    public final AppOpenManager2 manager;

    public AppOpenShowTask(AppOpenManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (manager.isAdAvailable()) {
            manager.showAd();
        }
    }
}
