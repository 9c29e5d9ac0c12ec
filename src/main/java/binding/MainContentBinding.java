/*
 * Holds the views of the main activity's content in final fields, each set once from a constructor
 * argument; nothing is looked up or checked here. The tab listeners reach these views through the
 * activity's binding to switch tabs and recolour them.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ekn.gruzer.gaugelibrary.ArcGauge;

/**
 * View binding of the content included in activity_main: the wifi strength view, the tab
 * fragment container and the bottom tabs.
 */
public final class MainContentBinding {
    public final ArcGauge gauge;
    public final TextView connect;
    /**
     * imgGenerate, imgHotspot, imgPassword and imgWifiNetwork are the four icons
     * WifiStrengthTabClickListener tints back to buttonAndtext. imgWifi is not in that set.
     */
    public final ImageView imgGenerate;
    public final ImageView imgHotspot;
    public final ImageView imgPassword;
    public final ImageView imgWifi;
    public final ImageView imgWifiNetwork;
    public final LinearLayout linearGeneratePassword;
    public final LinearLayout linearHome;
    public final LinearLayout linearHotspot;
    public final LinearLayout linearShowPassword;
    public final LinearLayout linearWifiNetwork;
    /**
     * The only FrameLayout here, the container the class comment calls the tab fragment container.
     */
    public final FrameLayout mainContenier;
    public final TextView txtDownloadSpeed;
    /**
     * txtGenerate, txtHotspot, txtShowPassword and txtWifiNetwork are the labels that listener
     * resets to one grey.
     */
    public final TextView txtGenerate;
    public final TextView txtHotspot;
    /** The view with the id txtShowPasword. */
    public final TextView txtShowPassword;
    public final TextView txtUploadSpeed;
    public final TextView txtWifiNetwork;

    /**
     * Arguments are matched by position. Seven are TextViews and five each are ImageViews and
     * LinearLayouts, so swapping two of the same type still compiles but binds the wrong view.
     */
    public MainContentBinding(ArcGauge gauge, TextView connect, ImageView imgGenerate,
            ImageView imgHotspot, ImageView imgPassword, ImageView imgWifi, ImageView imgWifiNetwork,
            LinearLayout linearGeneratePassword, LinearLayout linearHome, LinearLayout linearHotspot,
            LinearLayout linearShowPassword, LinearLayout linearWifiNetwork, FrameLayout mainContenier,
            TextView txtDownloadSpeed, TextView txtGenerate, TextView txtHotspot, TextView txtShowPasword,
            TextView txtUploadSpeed, TextView txtWifiNetwork) {
        this.gauge = gauge;
        this.connect = connect;
        this.imgGenerate = imgGenerate;
        this.imgHotspot = imgHotspot;
        this.imgPassword = imgPassword;
        this.imgWifi = imgWifi;
        this.imgWifiNetwork = imgWifiNetwork;
        this.linearGeneratePassword = linearGeneratePassword;
        this.linearHome = linearHome;
        this.linearHotspot = linearHotspot;
        this.linearShowPassword = linearShowPassword;
        this.linearWifiNetwork = linearWifiNetwork;
        this.mainContenier = mainContenier;
        this.txtDownloadSpeed = txtDownloadSpeed;
        this.txtGenerate = txtGenerate;
        this.txtHotspot = txtHotspot;
        // The parameter keeps the id's spelling while the field does not, so search for the field
        // by this name.
        this.txtShowPassword = txtShowPasword;
        this.txtUploadSpeed = txtUploadSpeed;
        this.txtWifiNetwork = txtWifiNetwork;
    }
}
