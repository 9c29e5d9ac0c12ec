package app.wifi.ui;

import android.net.wifi.ScanResult;
import android.util.Log;
import android.view.View;

import callbacks.WifiScanCallback;

import internal.Preconditions;

/**
 * Created once per bind in WifiListAdapter, so each row's listener holds the ScanResult that row
 * showed.
 */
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
        Preconditions.checkNotNullParameter(scanResult, "$scanResult");
        Preconditions.checkNotNullParameter(adapter, "this$0");
        Log.i("morgan", scanResult.SSID.toString());
        // The listener is read from the adapter on each click, so replacing adapter.listener also
        // applies to rows already bound.
        WifiScanCallback listener = adapter.listener;
        String str = scanResult.SSID;
        Preconditions.checkNotNullExpressionValue(str, "SSID");
        listener.onSsidSelected(str);
    }
}
