/*
 * Application entry point that starts ad-SDK initialization through the AdsInitializer singleton,
 * creates AppOpenManager2 and then starts platform init and a remote-config fetch. A lock ensures
 * that only the first caller claims initialization; later callers either queue DefaultCallback or
 * trigger notifyComplete(). The claimed setup then picks a background, deferred or calling-thread
 * init.
 */
package com.zennora.password.show.view.all.wifi.password.app.ads;

import android.app.Application;
import android.os.RemoteException;

import adcore.AdExecutors;
import adcore.AdLog;
import adcore.AdapterFactory;
import adcore.Flags;
import adcore.InitSwitches;

import adsinit.AdSettings;
import adsinit.AdsInitializer;
import adsinit.BackgroundInitTask;
import adsinit.DeferredInitTask;
import adsinit.InitListener;

import platform.PlatformInit;

import app.startup.DefaultCallback;
import app.startup.RemoteConfigSetup;

public final class ApplicationClass extends Application {
    /**
     * Always 0; it is set once in the static block at the end of the class.
     */
    public static final int defaultFlag;
    public AppOpenManager2 appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        DefaultCallback onInitializationCompleteListener = DefaultCallback.INSTANCE;
        AdsInitializer instance = AdsInitializer.getInstance();
        boolean startInit = false;
        // There are three states under the lock. If initialization is in progress, the listener is
        // queued. If it has finished, completion is re-notified. Otherwise, this call claims
        // initialization.
        synchronized (instance.lock) {
            if (instance.initializing) {
                instance.listeners.add(onInitializationCompleteListener);
            } else if (instance.initialized) {
                instance.notifyComplete();
            } else {
                instance.initializing = true;
                instance.listeners.add(onInitializationCompleteListener);
                startInit = true;
            }
        }
        // The setup runs once the listener lock has been released
        if (startInit) {
            synchronized (instance.settingsLock) {
                try {
                    instance.prepare(this);
                    // When the client reports init status, queued listeners are notified through
                    // notifyComplete().
                    instance.client.setInitListener(status -> instance.notifyComplete());
                    instance.client.setAdapterFactory(new AdapterFactory());
                    instance.config.getClass();
                    instance.config.getClass();
                } catch (RemoteException e) {
                    AdLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                Flags.init(this);
                // Background init needs both its switch and the useBackgroundInit flag. The
                // deferred path needs that same flag with its own switch. Otherwise init runs
                // synchronously on the main thread.
                if (InitSwitches.backgroundInit.get() && AdSettings.instance.values.get(Flags.useBackgroundInit)) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.background.execute(new BackgroundInitTask(instance, this));
                } else if (InitSwitches.deferredInit.get() && AdSettings.instance.values.get(Flags.useBackgroundInit)) {
                    AdExecutors.secondary.execute(new DeferredInitTask(instance, this));
                } else {
                    AdLog.info("Initializing on calling thread");
                    instance.initialize(this);
                }
            }
        }
        // The manager is built on the main thread, after init has been dispatched; its constructor
        // registers the lifecycle observers.
        appOpenManager = new AppOpenManager2(this);
        // Failures in platform init or the remote-config fetch are swallowed so they cannot stop
        // onCreate().
        try {
            PlatformInit.start(this);
            RemoteConfigSetup.fetchRemoteConfig();
        } catch (Exception exp) {
        }
    }

    static {
        defaultFlag = 0;
    }
}
