/*
 * Robolectric tests of the tabs that MainActivity hosts, each opened through Launch.start with the
 * "frag" extra that selects it. Shadow services supply the inputs: wifi scan results and scan
 * success, location providers, usage stats and app-op modes. Results are read back from views,
 * toasts, the clipboard, started intents and the Room database the app writes, which saved() opens
 * separately by its name.
 */
package com.zennora.password.show.view.all.wifi.password.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.*;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import com.zennora.password.show.view.all.wifi.password.app.activities.MainActivity;
import com.zennora.password.show.view.all.wifi.password.app.room.MyDatabase;
import entity.SavedPassword;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the activity resumed with the main looper idled, so the chosen tab has built its
     * views.
     */
    MainActivity tab(String frag) throws Exception {
        return (MainActivity) Launch.start(new Intent(app, MainActivity.class).putExtra("frag", frag));
    }

    List<SavedPassword> saved() {
        // Opens a separate handle on the app's database by name, reads every row and closes the
        // handle, so these reads leave no open database for the close-guard check.
        MyDatabase db = Room.databaseBuilder(app, MyDatabase.class, "ShowPasswordDB").allowMainThreadQueries().build();
        List<SavedPassword> rows = db.showPasswordDao().getAll();
        db.close();
        return rows;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static ScanResult scan(String ssid, String bssid) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        return r;
    }

    /**
     * Seeds Home and Office as scan results, and whether startScan succeeds, before tab "2" reads
     * them on start.
     */
    RecyclerView wifiTab(boolean scanStarts) throws Exception {
        ShadowWifiManager wifi = shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE));
        wifi.setScanResults(new ArrayList<>(Arrays.asList(scan("Home", "aa:bb"), scan("Office", "cc:dd"))));
        wifi.setStartScanSucceeds(scanStarts);
        return tab("2").findViewById(R.id.wifi_list);
    }

    AlertDialog tapRow(RecyclerView list, int i) {
        // Clicking a row opens the password dialog, which is then the latest dialog shown.
        list.getChildAt(i).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void deleteFirst(RecyclerView saved) {
        saved.getChildAt(0).findViewById(R.id.textViewOptions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The delete item is sent straight to the popup's click listener; idling lets the deletion
        // and the list refresh finish.
        assertTrue(shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete)));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void wifiNetworkTapSavesPassword() throws Exception {
        RecyclerView list = wifiTab(true);
        // Rows follow scan order, so Office is row 1, with its BSSID in the mac field.
        assertEquals(2, list.getChildCount());
        assertEquals("Office", text(list.getChildAt(1), R.id.name));
        assertEquals("cc:dd", text(list.getChildAt(1), R.id.mac));
        AlertDialog d = tapRow(list, 1);
        // An empty password shows a toast, keeps the dialog open and saves nothing.
        d.findViewById(R.id.save_pasword).performClick();
        assertEquals("Enter password", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertTrue(saved().isEmpty());
        ((EditText) d.findViewById(R.id.password_et)).setText("pw1");
        d.findViewById(R.id.save_pasword).performClick();
        assertFalse(d.isShowing());
        // Cancelling on Home closes the dialog without a row, so only Office with pw1 is stored.
        d = tapRow(list, 0);
        d.findViewById(R.id.cancel_pasword).performClick();
        assertFalse(d.isShowing());
        List<SavedPassword> rows = saved();
        assertEquals(1, rows.size());
        assertEquals("Office", rows.get(0).networkName);
        assertEquals("pw1", rows.get(0).password);
    }

    @Test
    public void scanFailureAndLocationOff() throws Exception {
        RecyclerView list = wifiTab(false);
        // With startScan failing, the list still shows the two seeded results, and exactly one
        // location toast appears.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Turn on loctaion to see results", ShadowToast.getTextOfLatestToast());
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ShadowLooper.idleMainLooper();
        // With both providers off the list is emptied; turning the network provider back on alone
        // restores both results.
        assertEquals(0, list.getAdapter().getItemCount());
        // The tab host warns as well, after the list's own toast.
        assertEquals(3, ShadowToast.shownToastCount());
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void finishedScanRefreshesTheListAfterAPause() throws Exception {
        ShadowWifiManager wifi = shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE));
        wifi.setScanResults(new ArrayList<>());
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("frag", "2")).setup();
        ShadowLooper.idleMainLooper();
        // The broadcast must still reach the list after a pause and resume; results marked updated
        // then refresh it to the single Cafe entry.
        tabs.pause().resume();
        wifi.setScanResults(new ArrayList<>(Arrays.asList(scan("Cafe", "ee:ff"))));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((RecyclerView) tabs.get().findViewById(R.id.wifi_list)).getAdapter().getItemCount());
    }

    @Test
    public void savedPasswordsListAndDelete() throws Exception {
        RecyclerView list = wifiTab(true);
        for (int i = 0; i < 2; i++) {
            // Saves Home as pw0 and Office as pw1.
            AlertDialog d = tapRow(list, i);
            ((EditText) d.findViewById(R.id.password_et)).setText("pw" + i);
            d.findViewById(R.id.save_pasword).performClick();
        }
        MainActivity a = (MainActivity) list.getContext();
        a.findViewById(R.id.linearShowPassword).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView saved = a.findViewById(R.id.recyclerViewShowPassword);
        assertEquals(2, saved.getChildCount());
        // Rows keep save order and prefix their fields with "Name: " and "Password: ".
        assertEquals("Name: Home", text(saved.getChildAt(0), R.id.txtName));
        assertEquals("Password: pw0", text(saved.getChildAt(0), R.id.txtPassword));
        assertEquals("Name: Office", text(saved.getChildAt(1), R.id.txtName));
        deleteFirst(saved);
        // Deleting the first row removes Home from both the list and the database, leaving Office
        // with pw1.
        assertEquals(1, saved.getChildCount());
        assertEquals("Name: Office", text(saved.getChildAt(0), R.id.txtName));
        List<SavedPassword> rows = saved();
        assertEquals(1, rows.size());
        assertEquals("pw1", rows.get(0).password);
        deleteFirst(saved);
        assertEquals(0, saved.getChildCount());
        assertTrue(saved().isEmpty());
        // A close-guard error whose trace mentions SQLite would mean a database resource was left
        // open.
        for (Throwable t : ShadowCloseGuard.getErrors()) assertFalse(Arrays.toString(t.getStackTrace()).contains("SQLite"));
    }

    @Test
    public void generateCopyShare() throws Exception {
        MainActivity a = tab("4");
        TextView status = a.findViewById(R.id.passwordStatus);
        // Before a password exists, copy and share only show a toast and start nothing.
        a.findViewById(R.id.copy).performClick();
        assertEquals("Please generate password first", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.share).performClick();
        assertEquals("Please generate password first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        ((SeekBar) a.findViewById(R.id.passwordLengthSeekBar)).setProgress(20);
        // The length label reads back the seek bar value, 20.
        assertEquals("Lenght: 20", text(a.getWindow().getDecorView(), R.id.current_lenth));
        ((CheckBox) a.findViewById(R.id.lowerLettersSwitch)).setChecked(false);
        ((CheckBox) a.findViewById(R.id.upperLettersSwitch)).setChecked(false);
        ((CheckBox) a.findViewById(R.id.symbolsSwitch)).setChecked(true);
        a.findViewById(R.id.generate).performClick();
        String pw = status.getText().toString();
        // With lower and upper letters off and symbols on, the pattern accepts exactly 20
        // characters drawn only from digits and the listed symbols.
        assertTrue(pw, pw.matches("[0-9!@#$%^&*()\\-_=+\\[\\]{};:,.<>?/]{20}"));
        a.findViewById(R.id.copy).performClick();
        assertEquals("Copy Successfully!", ShadowToast.getTextOfLatestToast());
        // The clipboard must hold exactly the generated text, which share then sends as
        // text/plain.
        assertEquals(pw, ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.share).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(pw, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void appUsageRows() throws Exception {
        ShadowUsageStatsManager usm = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        long now = System.currentTimeMillis();
        String[] pkgs = {app.getPackageName(), "com.example.notes", "com.example.idle"};
        // Foreground times in ms: 3725000 is 3725 s, or 1 h 2 m 5 s; 1275000 is 1275 s, or 0 h 21
        // m 15 s. The package with zero time gets no row, so two rows show.
        long[] times = {3725000, 1275000, 0};
        for (int i = 0; i < 3; i++) {
            usm.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                    .setPackageName(pkgs[i]).setFirstTimeStamp(now - 60000).setLastTimeStamp(now - 1000).setTotalTimeInForeground(times[i]).build());
        }
        ListView lv = tab("1").findViewById(R.id.apps_list);
        assertEquals(View.VISIBLE, lv.getVisibility());
        assertEquals(2, lv.getAdapter().getCount());
        View first = lv.getAdapter().getView(0, null, lv), second = lv.getAdapter().getView(1, null, lv);
        assertEquals(app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString(), text(first, R.id.app_label));
        assertEquals("1 h 2 m 5 s", text(first, R.id.usage_time));
        // Of the 5000000 ms total, 74.5% and 25.5% show as 74% and 25%, so the fractional part is
        // dropped.
        assertEquals("74%", text(first, R.id.usage_percentage));
        // For this package the test expects the part of its name after the last dot as the label.
        assertEquals("notes", text(second, R.id.app_label));
        assertEquals("0 h 21 m 15 s", text(second, R.id.usage_time));
        assertEquals("25%", text(second, R.id.usage_percentage));
        assertNotNull(((ImageView) second.findViewById(R.id.app_icon)).getDrawable());

        // With the usage-stats op ignored, the tab hides the list and shows the permission prompt,
        // and its button opens usage access settings.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity b = tab("1");
        assertEquals(View.VISIBLE, b.findViewById(R.id.enable_btn).getVisibility());
        assertEquals(View.VISIBLE, b.findViewById(R.id.permission_description_tv).getVisibility());
        assertEquals(View.GONE, b.findViewById(R.id.apps_list).getVisibility());
        b.findViewById(R.id.enable_btn).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(b).getNextStartedActivity().getAction());
    }

    @Test
    public void secondFragmentNavigatesBack() throws Exception {
        MainActivity a = tab("0");
        // The nav graph is placed over the activity's content, and its current destination is
        // expected to be SecondFragment.
        NavHostFragment host = NavHostFragment.create(R.xml.nav_graph);
        a.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, host).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.SecondFragment, host.getNavController().getCurrentDestination().getId());
        // The button navigates to FirstFragment and logs an event under the event_log tag.
        a.findViewById(R.id.button_second).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.FirstFragment, host.getNavController().getCurrentDestination().getId());
        assertEquals("buttonSecond  Clicked secondFrag", ShadowLog.getLogsForTag("event_log").get(0).msg);
    }
}
