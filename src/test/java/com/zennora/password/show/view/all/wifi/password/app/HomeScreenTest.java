/*
 * Robolectric tests of the home screen (NewMainActivity), where tiles, drawer items, the back
 * dialog and the update prompt each start an intent that is read back from the shadow
 * application's started-activity queue. Tabs open MainActivity with a "frag" extra, which is
 * checked against FRAGS. Whether a tab start is held back for an interstitial depends on
 * SplashActivity.interstitialAd, connectivity and the AppUtils static flags. All of these are
 * static, so reset() sets them back to fixed values after every test, letting the next test start
 * from the same state.
 */
package com.zennora.password.show.view.all.wifi.password.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.navigation.NavigationView;
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity;
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity;
import com.zennora.password.show.view.all.wifi.password.app.activities.SplashActivity;

import job.coroutines.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * TILES, ITEMS and FRAGS are parallel: index t names a home tile, the drawer item for the same
     * tab, and the frag value the resulting MainActivity intent must carry; for example, t = 2
     * pairs linearGeneratePassword and nav_generate with "4".
     */
    private static final int[] TILES = {R.id.linearWifiNetwork, R.id.showPassword, R.id.linearGeneratePassword};
    private static final int[] ITEMS = {R.id.nav_wifi, R.id.nav_password, R.id.nav_generate};
    private static final String[] FRAGS = {"2", "6", "4"};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The URI expected from rate actions and from the update prompt; it is built from the package
     * name, so it follows the test application's id.
     */
    private final String market = "market://details?id=" + app.getPackageName();
    private NewMainActivity home;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so its views and listeners
        // exist before any click.
        home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
    }

    @After
    public void reset() throws Exception {
        // endProcess and the static resets undo state that outlives the activity: the process
        // lifecycle, the loaded ad and the AppUtils flags the tests change.
        Launch.endProcess();
        SplashActivity.interstitialAd = null;
        AppUtils.channelCount = AppUtils.frameSize = AppUtils.sampleFormat = 1;
        AppUtils.strictMode = AppUtils.sessionEnabled = AppUtils.verbose = true;
    }

    private Intent next() {
        // Removes and returns the oldest queued started intent, or null if nothing was started, so
        // each call consumes exactly one start.
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        return next();
    }

    /**
     * Opens the drawer without animation and runs the menu item, then takes the started intent
     * before idling a further second; that idle lets a delayed tab start and the drawer's closing
     * run, so a held-back start stays queued for the caller's next() and the drawer must end up
     * shut.
     */
    private Intent pick(int id) {
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        drawer.openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(id, 0);
        Intent started = next();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return started;
    }

    /**
     * Every tab start must target MainActivity; the returned extra identifies which tab it opens.
     */
    private static String frag(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("frag");
    }

    private void loadAd() {
        // The load completes on the main looper, so the looper is idled before the ad is checked.
        SplashActivity.Companion.loadInterstitial(home);
        ShadowLooper.idleMainLooper();
        assertNotNull(SplashActivity.interstitialAd);
    }

    @Test
    public void tilesFromLauncherOpenTheirTabsAfterTheirAd() throws Exception {
        // Launching through the launcher activity and the splash gives the home screen the state a
        // real start gives it; the intent the splash started is then opened as the home activity.
        home = (NewMainActivity) Launch.start(Launch.afterSplash());
        assertEquals("1", frag(click(R.id.appUsage)));
        // The test asserts only that this tab's frag contains none of the characters 1, 2, 4 or 6,
        // so it differs from the other tabs' values.
        assertTrue(frag(click(R.id.wifiStrength)).matches("[^1246]+"));
        assertEquals("com.android.settings.TetherSettings", click(R.id.linearHotspot).getComponent().getClassName());
        // For on from -1 to 2, each pass sets at most one flag to 1 (channelCount for tile 0,
        // frameSize for tile 1, sampleFormat for tile 2), and none when on is -1. The tile whose
        // flag is 1 starts nothing on click, and its tab arrives only after an idle; for example,
        // on = 1 holds back showPassword until the idle, which then delivers "6".
        for (int on = -1; on < 3; on++) {
            AppUtils.channelCount = on == 0 ? 1 : 2;
            AppUtils.frameSize = on == 1 ? 1 : 2;
            AppUtils.sampleFormat = on == 2 ? 1 : 0;
            for (int t = 0; t < 3; t++) {
                Intent started = click(TILES[t]);
                if (t == on) {
                    assertNull(started);
                    ShadowLooper.idleMainLooper();
                    started = next();
                }
                assertEquals(FRAGS[t], frag(started));
            }
        }
    }

    @Test
    public void tilesSkipTheAdWithoutOneHeldOrOffline() {
        // Pass 0 holds no ad, and pass 1 loads one but clears the active network; in both passes
        // every tile must open its tab at once.
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) {
                loadAd();
                shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            }
            for (int t = 0; t < 3; t++) {
                assertEquals(FRAGS[t], frag(click(TILES[t])));
            }
        }
    }

    @Test
    public void anAdThatFailsToShowIsDroppedAndItsTabOpens() {
        for (int t = 0; t < 3; t++) {
            loadAd();
            // With an ad held, the click starts nothing yet.
            assertNull(click(TILES[t]));
            // The ad's callback is taken and detached, then its failure method is called by hand;
            // the app must drop the ad and start the tab it was holding.
            FullScreenContentCallback callback = SplashActivity.interstitialAd.getFullScreenContentCallback();
            SplashActivity.interstitialAd.setFullScreenContentCallback(null);
            callback.onAdFailedToShowFullScreenContent(new AdError("Ad failed to show"));
            assertNull(SplashActivity.interstitialAd);
            assertEquals(FRAGS[t], frag(next()));
        }
    }

    @Test
    public void drawerItemsStartTheirScreensAndClose() {
        // Even with an ad held, share, rate, hotspot and feedback start their screens directly on
        // the pick.
        loadAd();
        Intent share = pick(R.id.share_app);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        assertEquals(market, pick(R.id.rate_app).getDataString());
        // The hotspot drawer item must start an intent that filterEquals the hotspot tile's
        // intent.
        assertTrue(pick(R.id.nav_hotspot).filterEquals(click(R.id.linearHotspot)));
        // Feedback starts a chooser whose EXTRA_INTENT is the mail intent.
        Intent mail = pick(R.id.feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // This is the same sweep as in the tile test, using strictMode, sessionEnabled and
        // verbose. pick already idles a second, so the held-back start is queued and next() reads
        // it without another idle.
        for (int on = -1; on < 3; on++) {
            AppUtils.strictMode = on == 0;
            AppUtils.sessionEnabled = on == 1;
            AppUtils.verbose = on == 2;
            for (int t = 0; t < 3; t++) {
                Intent started = pick(ITEMS[t]);
                if (t == on) {
                    assertNull(started);
                    started = next();
                }
                assertEquals(FRAGS[t], frag(started));
            }
        }
    }

    @Test
    public void withoutStoreOrNetworkFallsBack() {
        // Offline with an ad loaded, each drawer item must open its tab at once.
        loadAd();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (int t = 0; t < 3; t++) {
            assertEquals(FRAGS[t], frag(pick(ITEMS[t])));
        }
        // checkActivities(true) makes starting an intent that no activity resolves fail, so the
        // market URI cannot open; the fake browser registered for the web URI becomes the only
        // target for rating.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Rating from the drawer and from the back dialog's button both fall back to the web URI.
        assertEquals(web.getData(), pick(R.id.rate_app).getData());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rateus_btn).performClick();
        assertEquals(web.getData(), next().getData());
    }

    @Test
    public void backAsksToExitOrRate() {
        // Back shows the exit dialog. Its rate button closes the dialog and opens the market while
        // keeping the activity; a second back shows the dialog again, and its exit button closes
        // it and finishes the activity.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rateus_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(market, next().getDataString());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void unfinishedUpdateAsksForIt() {
        // Only request code 1000 with RESULT_CANCELED shows the prompt; a success on 1000 and a
        // cancel on another code show nothing.
        shadowOf(home).callOnActivityResult(1000, Activity.RESULT_OK, null);
        shadowOf(home).callOnActivityResult(999, Activity.RESULT_CANCELED, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(home).callOnActivityResult(1000, Activity.RESULT_CANCELED, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.update_desc), shadowOf(dialog).getMessage());
        // The positive button opens the market once the looper runs, dismissing the dialog and
        // leaving home open; the negative button, on a second prompt, finishes home.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(market, next().getDataString());
        assertFalse(dialog.isShowing() || home.isFinishing());
        shadowOf(home).callOnActivityResult(1000, Activity.RESULT_CANCELED, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }
}
