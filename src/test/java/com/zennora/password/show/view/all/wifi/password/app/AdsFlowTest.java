/*
 * Tests the ad and start-up flow under Robolectric: remote config values reaching AppUtils, the
 * splash reaching home online and offline, the app-open ad's cap, overlay and expiry, and tab
 * clicks passing through an interstitial. Time moves only when a test runs one main-looper task or
 * idles the looper. Static state on AppUtils, SplashActivity and AppOpenManager2 outlives each
 * test, so @After puts it back.
 */
package com.zennora.password.show.view.all.wifi.password.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zennora.password.show.view.all.wifi.password.app.activities.AdCallbackFrag4;
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity;
import com.zennora.password.show.view.all.wifi.password.app.activities.SplashActivity;
import com.zennora.password.show.view.all.wifi.password.app.ads.AppOpenManager2;
import com.zennora.password.show.view.all.wifi.password.app.ads.ApplicationClass;

import app.startup.RemoteConfigSetup;
import config.ConfigSnapshot;
import job.coroutines.AppUtils;
import platform.AppHost;
import remote.RemoteConfigClient;
import remote.RemoteConfigRegistry;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    private static final String HOME = NewMainActivity.class.getName();

    private static AppOpenManager2 manager() {
        return ((ApplicationClass) RuntimeEnvironment.getApplication()).appOpenManager;
    }

    /**
     * Restores the AppUtils values that start-up writes, as remoteConfigReachesAppUtils shows, and
     * clears the shared interstitial and the showing flag.
     */
    @After
    public void reset() throws Exception {
        Launch.endProcess();
        set(12, 1, true);
        SplashActivity.interstitialAd = null;
        AppOpenManager2.isShowingAd = false;
    }

    /**
     * cap goes to sampleCount, n to the three int fields, and b to the five booleans.
     */
    private static void set(int cap, int n, boolean b) {
        AppUtils.sampleCount = cap;
        AppUtils.channelCount = AppUtils.frameSize = AppUtils.sampleFormat = n;
        AppUtils.autoCommit = AppUtils.defaultEnabled = AppUtils.strictMode = AppUtils.sessionEnabled = AppUtils.verbose = b;
    }

    /**
     * Formats the fields for a single string compare, e.g. set(12, 1, true) gives "12 111
     * truetruetruetruetrue".
     */
    private static String fields() {
        return AppUtils.sampleCount + " " + AppUtils.channelCount + AppUtils.frameSize + AppUtils.sampleFormat + " " + AppUtils.autoCommit
                + AppUtils.defaultEnabled + AppUtils.strictMode + AppUtils.sessionEnabled + AppUtils.verbose;
    }

    /**
     * seen[1] is the intent Launch.afterSplash returns. seen[0] is whatever had started when the
     * looper clock passed 2900 ms, or null if nothing had started or the clock never got there.
     * Both ends clear the started list, so next() sees only later starts.
     */
    private static Intent[] launch() throws Exception {
        Intent[] seen = new Intent[2];
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        new Handler(Looper.getMainLooper()).postDelayed(() -> seen[0] = app.peekNextStartedActivity(), 2900);
        seen[1] = Launch.afterSplash();
        app.clearNextStartedActivities();
        return seen;
    }

    /**
     * Consumes the next started activity and appends its "frag" extra to the short class name, so
     * ".activities.MainActivity2" is MainActivity with frag "2". A missing extra would append
     * "null".
     */
    private static String next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName() + i.getStringExtra("frag");
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void remoteConfigReachesAppUtils() throws Exception {
        set(0, 0, false);
        // Lazy loading defers building the application until this call, after set(0, 0, false), so
        // the next compare shows start-up writing the defaults itself.
        RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();
        assertEquals("12 111 truetruetruetruetrue", fields());
        RemoteConfigClient c = AppHost.getInstance().get(RemoteConfigRegistry.class).getDefault();
        // A capping of 5 leaves sampleCount at 12, while the other two keys turn one int field to
        // 0 and one boolean to false.
        c.activatedCache.put(new ConfigSnapshot(new JSONObject("{app_open_capping:5,wifiNetworkRemote:0,show_app_open_ad:false}"), null, null, null, 0));
        RemoteConfigSetup.fetchRemoteConfig();
        ShadowLooper.idleMainLooper();
        assertEquals("12 011 falsetruetruetruetrue", fields());
        // This snapshot carries only the capping. 20 is taken, and the fields changed before
        // return to 1 and true, so a missing key gives its default rather than the previous value.
        c.activatedCache.put(new ConfigSnapshot(new JSONObject("{app_open_capping:20}"), null, null, null, 0));
        RemoteConfigSetup.fetchRemoteConfig();
        ShadowLooper.idleMainLooper();
        assertEquals("20 111 truetruetruetruetrue", fields());
    }

    @Test
    public void splashReachesHomeWithAndWithoutNetwork() throws Exception {
        Intent[] online = launch();
        assertTrue(manager().lastShownTime > 0);
        // The second launch runs with no active network; the first launch's intents are already
        // stored in online.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity")).setActiveNetworkInfo(null);
        Intent[] offline = launch();
        assertEquals(HOME, online[0].getComponent().getClassName());
        assertNull(offline[0]);
        assertEquals(HOME, offline[1].getComponent().getClassName());
    }

    @Test
    public void appOpenAdShownOncePerCapWithOverlay() throws Exception {
        AppUtils.sampleCount = 600;
        Activity home = Launch.start(launch()[1]);
        AppOpenManager2 m = manager();
        ViewGroup main = home.findViewById(R.id.main_layout);
        int n = main.getChildCount();
        long cap = AppUtils.sampleCount * 1000L, now = System.currentTimeMillis();
        assertTrue(m.lastShownTime > now - cap && m.isAdAvailable());
        // With the cap at 600 s, this is one second inside the window, so showAd must leave
        // lastShownTime as set.
        m.lastShownTime = now - cap + 1000;
        m.showAd();
        ShadowLooper.idleMainLooper();
        assertEquals(now - cap + 1000, m.lastShownTime);
        // One second past the window: one task shows the ad over a black overlay at child n, and
        // the next dismisses it, removes the overlay and stamps lastShownTime.
        m.lastShownTime = now - cap - 1000;
        m.showAd();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(AppOpenManager2.isShowingAd);
        assertEquals(Color.BLACK, ((ColorDrawable) main.getChildAt(n).getBackground()).getColor());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(AppOpenManager2.isShowingAd);
        assertEquals(n, main.getChildCount());
        assertTrue(m.lastShownTime >= now);
        // After idling, a show task is pending on the manager's handler, and a process ON_STOP
        // must remove it.
        ShadowLooper.idleMainLooper();
        assertTrue(m.handler.hasCallbacks(m.pendingShowTask));
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertFalse(m.handler.hasCallbacks(m.pendingShowTask));
        // 14,399,000 ms is one second under four hours and still counts as available. Two seconds
        // more puts the age one second over, and the ad no longer counts as available.
        m.loadedTime = System.currentTimeMillis() - 14_399_000;
        assertTrue(m.isAdAvailable());
        m.loadedTime -= 2000;
        assertFalse(m.isAdAvailable());
        Intent[] again = launch();
        assertNull(again[0]);
        assertEquals(HOME, again[1].getComponent().getClassName());
    }

    @Test
    public void homeStaysTheAdsScreenWhenTheSplashGoes() {
        // The splash is stopped and destroyed only after home is up, and its late callbacks must
        // not take currentActivity away from home.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().finish();
        splash.pause();
        Activity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        splash.stop().destroy();
        assertSame(home, manager().currentActivity);
    }

    @Test
    public void tabThroughInterstitialArrivesAfterDismissal() throws Exception {
        Activity home = Launch.start(launch()[1]);
        assertNotNull(SplashActivity.interstitialAd);
        // The click starts nothing at once: the first task consumes the interstitial, and the
        // second starts MainActivity with frag 2.
        home.findViewById(R.id.linearWifiNetwork).performClick();
        assertNull(next());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(SplashActivity.interstitialAd);
        assertNull(next());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(".activities.MainActivity2", next());
        // Idling lets a new interstitial load. Shown with the frag-4 callback, it starts nothing
        // until the looper idles after dismissal.
        ShadowLooper.idleMainLooper();
        SplashActivity.interstitialAd.setFullScreenContentCallback(new AdCallbackFrag4((NewMainActivity) home));
        SplashActivity.interstitialAd.show(home);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(SplashActivity.interstitialAd);
        assertNull(next());
        ShadowLooper.idleMainLooper();
        assertEquals(".activities.MainActivity4", next());
    }
}
