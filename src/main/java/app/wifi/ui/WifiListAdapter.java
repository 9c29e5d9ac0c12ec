/*
 * Lists Wi-Fi scan results in a RecyclerView, one wifi_item row for each ScanResult, showing its
 * SSID, its BSSID and a fixed network icon. Each bound row gets a ScanResultClickListener that
 * forwards its SSID to the WifiScanCallback held here. The caller supplies that callback, and the
 * constructor checks it for null. getItemCount and onBindViewHolder read the results list live, so
 * the caller must notify the adapter after changing it.
 */
package app.wifi.ui;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.password.show.view.all.wifi.password.app.R;

import java.util.ArrayList;

import app.wifi.WifiScanCallback;

import kotlin.jvm.internal.Intrinsics;

public final class WifiListAdapter extends RecyclerView.Adapter {

    public WifiScanCallback listener;
    public ArrayList<ScanResult> results;
    public WifiManager wifiManager;
    /**
     * Log tag for the signal-level message written in onBindViewHolder.
     */
    public String tag;

    /**
     * Inner class, so each holder keeps a reference to its adapter. It throws a
     * NullPointerException if side_image, name or mac is missing from the layout.
     */
    public final class WifiItemHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;
        public TextView macView;

        public WifiItemHolder(View v) {
            super(v);

            View findViewById = v.findViewById(R.id.side_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            ImageView imageView = (ImageView) findViewById;
            this.iconView = imageView;

            View findViewById2 = v.findViewById(R.id.name);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            TextView textView = (TextView) findViewById2;
            this.nameView = textView;

            View findViewById3 = v.findViewById(R.id.mac);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            TextView textView2 = (TextView) findViewById3;
            this.macView = textView2;
        }
    }

    public WifiListAdapter(WifiScanCallback listener, Context context, ArrayList<ScanResult> results, WifiManager wifiManager) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
        this.results = results;
        this.wifiManager = wifiManager;
        this.tag = "***Adapter";
    }

    /**
     * The id is just the position, so ids change whenever rows shift.
     */
    @Override
    public long getItemId(int n) {
        return n;
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        // Inflating against the parent with attachToRoot false keeps the row's layout params
        // without adding the row to the parent here.
        View inflate = LayoutInflater.from(context).inflate(R.layout.wifi_item, viewGroup, false);

        Intrinsics.checkNotNull(inflate);

        WifiItemHolder holder = new WifiItemHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        ArrayList<ScanResult> results;
        ScanResult sr;
        WifiItemHolder holder2 = (WifiItemHolder) holder;
        results = this.results;
        Object r = results.get(n);
        Intrinsics.checkNotNullExpressionValue(r, "get(...)");
        sr = (ScanResult) r;
        holder2.nameView.setText(sr.SSID);
        holder2.macView.setText(sr.BSSID);


        // The level is computed from the RSSI reported by getConnectionInfo and bucketed into 0 to
        // 4 for five levels. It is only logged; the icon set below does not depend on it.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        Intrinsics.checkNotNullExpressionValue(wifiInfo, "getConnectionInfo(...)");
        int level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);

        Log.e(tag, "level is " + level);

        holder2.iconView.setImageResource(R.drawable.wifinetworkicon);

        // A new listener on each bind captures this row's ScanResult, so a recycled holder always
        // reports the result it currently shows.
        View.OnClickListener clickListener = new ScanResultClickListener(sr, this);

        holder2.itemView.setOnClickListener(clickListener);


    }
}
