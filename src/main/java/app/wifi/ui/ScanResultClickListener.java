/*
 * Handles a tap on one scan-result row. It logs the row's SSID and asks the adapter's
 * WifiScanCallback to show the password dialog for that SSID.
 */
package app.wifi.ui;

import android.net.wifi.ScanResult;
import android.util.Log;
import android.view.View;

import app.wifi.WifiScanCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultClickListener implements View.OnClickListener {
    public final ScanResult scanResult;
    public final WifiListAdapter adapter;

    public ScanResultClickListener(ScanResult scanResult, WifiListAdapter adapter) {
        this.scanResult = scanResult;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        ScanResult scanResult = this.scanResult;
        WifiListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(scanResult, "$scanResult");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Log.i("morgan", scanResult.SSID.toString());
        // The callback is read from the adapter at click time, so replacing adapter.listener also
        // takes effect for rows already bound.
        WifiScanCallback listener = adapter.listener;
        String ssid = scanResult.SSID;
        Intrinsics.checkNotNullExpressionValue(ssid, "SSID");
        listener.showPasswordDialog(ssid);
    }
}
