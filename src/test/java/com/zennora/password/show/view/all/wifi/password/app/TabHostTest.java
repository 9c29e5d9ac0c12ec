/*
 * Tests MainActivity under Robolectric: how it is opened, its toolbar titles, the attached
 * fragment and the bottom-bar colours per tab, and back navigation. It also covers the location
 * permission request and GPS dialog, and the status, speed and gauge readouts driven by shadowed
 * WifiManager, TrafficStats and connectivity. The last test covers the toast shown when location
 * is off. Each test first builds the activity through open() or Launch.start, then asserts through
 * assertScreen, assertStatus or text(), idling the main looper so posted work has run.
 */
package com.zennora.password.show.view.all.wifi.password.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.screens.AppUsageFragment;
import app.screens.GeneratePasswordFragment;
import app.screens.ShowPasswordFragment;
import app.screens.WifiNetworksFragment;

import com.karumi.dexter.Dexter;
import com.ekn.gruzer.gaugelibrary.ArcGauge;
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity;
import com.zennora.password.show.view.all.wifi.password.app.activities.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TabHostTest {
    /**
     * These three arrays are parallel and indexed by tab 0 to 4; tab 4, Wifi Strength, attaches no
     * fragment, hence the null.
     */
    private static final int[] ENTRIES = {R.id.linearWifiNetwork, R.id.linearHotspot, R.id.linearShowPassword, R.id.linearGeneratePassword, R.id.linearHome};
    private static final String[] TITLES = {"Wifi Networks", "App Usage", "Saved Password", "Generate Password", "Wifi Strength"};
    private static final Class<?>[] SCREENS = {WifiNetworksFragment.class, AppUsageFragment.class, ShowPasswordFragment.class, GeneratePasswordFragment.class, null};
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity tabs;
    /**
     * Only open() sets controller, so it is null in tests that start the activity through
     * Launch.start.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Clears Dexter's static instance through reflection so state left by an earlier test in
        // this JVM does not carry into this test's fresh application.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        // Gives the shadowed WifiManager an empty scan list, so screens that read scan results
        // start from zero networks.
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(new ArrayList<>());
    }

    private void open(String frag) {
        // setup() takes the activity through create, start and resume with the given "frag" extra.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("frag", frag)).setup();
        tabs = controller.get();
    }

    private void assertScreen(int tab, boolean coloured) {
        // Lets posted fragment transactions and view updates run before anything is read.
        ShadowLooper.idleMainLooper();
        assertEquals(TITLES[tab], ((Toolbar) tabs.findViewById(R.id.toolbar)).getTitle());
        List<Object> shown = new ArrayList<>();
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            shown.add(fragment.getClass());
        }
        // For tabs 0 to 3 this is a one-element list of that tab's fragment class; for tab 4
        // subList(0, 0) gives an empty list, so the null entry never counts. For example, tab 2
        // expects [ShowPasswordFragment.class].
        assertEquals(Arrays.asList(SCREENS[tab]).subList(0, tab < 4 ? 1 : 0), shown);
        int[] icons = {R.id.imgWifiNetwork, R.id.imgHotspot, R.id.imgPassword, R.id.imgGenerate};
        int[] labels = {R.id.txtWifiNetwork, R.id.txtHotspot, R.id.txtShowPasword, R.id.txtGenerate};
        // The selected tab gets a white icon tint and label, and the others get the buttonAndtext
        // tint and #40454b. Tab 4 has no bottom-bar slot, so when tab 4 is checked with colours
        // on, all four slots must show the unselected colours.
        for (int i = 0; coloured && i < 4; i++) {
            int icon = i == tab ? Color.WHITE : tabs.getColor(R.color.buttonAndtext);
            assertEquals(new PorterDuffColorFilter(icon, PorterDuff.Mode.SRC_IN), ((ImageView) tabs.findViewById(icons[i])).getColorFilter());
            assertEquals(i == tab ? Color.WHITE : Color.parseColor("#40454b"), ((TextView) tabs.findViewById(labels[i])).getCurrentTextColor());
        }
    }

    private String text(int id) {
        return ((TextView) tabs.findViewById(id)).getText().toString();
    }

    private void assertStatus(String status, int icon) {
        assertEquals(status, text(R.id.connect));
        // Compares the resource the drawable was inflated from, as recorded by Robolectric, rather
        // than the pixels.
        assertEquals(icon, shadowOf(((ImageView) tabs.findViewById(R.id.imgWifi)).getDrawable()).getCreatedFromResId());
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling runs the registered receivers before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bottomBarSwitchesTabsAndBackGoesHome() throws Exception {
        // The wifiStrength button starts MainActivity; its intent is taken from the application
        // shadow and launched, landing on tab 4.
        Robolectric.buildActivity(NewMainActivity.class).setup().get().findViewById(R.id.wifiStrength).performClick();
        tabs = (MainActivity) Launch.start(shadowOf(app).getNextStartedActivity());
        assertScreen(4, false);
        // Six clicks visit tabs 0, 1, 2, 3, 4 and then 0 again (step 5 % 5), so leaving home for a
        // tab is also checked.
        for (int step = 0; step < 6; step++) {
            tabs.findViewById(ENTRIES[step % 5]).performClick();
            assertScreen(step % 5, true);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Drops earlier start requests so the next read returns the one the back press makes.
        shadowOf(app).clearNextStartedActivities();
        tabs.onBackPressed();
        assertEquals(NewMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void fragPicksTitleAndTab() {
        // Maps each "frag" extra to the tab it must open: "2" gives tab 0, "1" tab 1, "6" tab 2,
        // "4" tab 3 and "0" the home tab 4.
        String[] frags = {"2", "1", "6", "4", "0"};
        for (int tab = 0; tab < 5; tab++) {
            open(frags[tab]);
            assertScreen(tab, tab < 4);
        }
    }

    @Test
    public void asksForLocationAndPermissions() throws Exception {
        // Location is switched off before opening, so the GPS dialog is raised.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        open("0");
        // The next started activity is Dexter's permission screen; containsAll lets it ask for
        // extra permissions in any order.
        Activity dexter = Launch.start(shadowOf(app).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)));
        AlertDialog gps = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS", shadowOf(gps).getTitle());
        // The positive button must open the system location settings.
        gps.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void speedsGaugeAndStatusFollowTheDevice() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Link speed 150 drives the gauge, and both traffic totals start at 1000 bytes.
        shadowOf(info).setLinkSpeed(150);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        open("0");
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertStatus("Connected", R.drawable.home);
        // One second later, receive has grown by 102400 bytes and shows "100 Kbs". Send has grown
        // by 6143 bytes and shows "5 Kbs", so the value is cut to whole kilobytes rather than
        // rounded.
        ShadowTrafficStats.setTotalRxBytes(1000 + 100 * 1024);
        ShadowTrafficStats.setTotalTxBytes(1000 + 6 * 1024 - 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("100 Kbs", text(R.id.txtDownloadSpeed));
        assertEquals("5 Kbs", text(R.id.txtUploadSpeed));
        assertEquals(150, ((ArcGauge) tabs.findViewById(R.id.button)).getValue(), 0);
        // A null active network makes the next connectivity broadcast report the disconnected
        // status and icon.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertStatus("Not Connected", R.drawable.homedisable);
        // Totals still grow by 2048 and 2049 bytes, but while disconnected both readouts show
        // "0.00".
        ShadowTrafficStats.setTotalRxBytes(1000 + 102 * 1024);
        ShadowTrafficStats.setTotalTxBytes(1000 + 8 * 1024);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("0.00", text(R.id.txtDownloadSpeed));
        assertEquals("0.00", text(R.id.txtUploadSpeed));
        // After destroy, a new link speed of 54 and another second must leave the gauge at 150, so
        // the per-second updates have stopped.
        controller.pause().stop().destroy();
        shadowOf(info).setLinkSpeed(54);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(150, ((ArcGauge) tabs.findViewById(R.id.button)).getValue(), 0);
    }

    @Test
    public void warnsWhenBothLocationProvidersAreOff() {
        open("0");
        ShadowLocationManager location = shadowOf(app.getSystemService(LocationManager.class));
        // With the network provider on, GPS being off alone raises no toast.
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());
        // Only once both providers are off does the warning toast appear.
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ShadowLooper.idleMainLooper();
        assertEquals("Turn location ON", ShadowToast.getTextOfLatestToast());
    }
}
