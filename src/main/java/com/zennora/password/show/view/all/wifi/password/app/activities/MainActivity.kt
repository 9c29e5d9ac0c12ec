/*
 * Drives the main screen: a row of tabs over one fragment container, plus views that show live
 * download and upload rates, a Wi-Fi link-speed gauge and the connection status. onCreate builds
 * the binding by hand, picks the first tab from the "frag" intent extra, starts a
 * self-rescheduling one-second handler loop and requests permissions through Dexter. The four show
 * methods swap the fragment in main_contenier, recolour the tab row and record the choice in
 * currentFragment. A receiver registered between onStart and onStop writes the shared connected
 * flag, which both the loop and updateConnectionStatus read to decide what to display.
 */
package com.zennora.password.show.view.all.wifi.password.app.activities

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.ekn.gruzer.gaugelibrary.ArcGauge
import com.google.android.material.card.MaterialCardView
import com.karumi.dexter.Dexter
import com.zennora.password.show.view.all.wifi.password.app.R

import app.clicks.BaseActivity
import app.clicks.ClickListener
import app.clicks.AppUsageTabClickListener
import app.clicks.WifiStrengthTabClickListener
import listeners.WifiNetworksTabClickListener
import listeners.GeneratePasswordTabClickListener
import app.screens.AppUsageFragment
import app.screens.GeneratePasswordFragment
import app.screens.ShowPasswordFragment
import app.screens.WifiNetworksFragment
import binding.MainBinding
import binding.MainContentBinding

import com.ekn.gruzer.gaugelibrary.Range

/**
 * Every view touched after onCreate goes through binding, so binding must be assigned before any
 * show method, the speed loop or the receiver runs; onCreate assigns it before calling any of
 * them.
 */
class MainActivity : BaseActivity() {

    /**
     * Built during construction with the constructing thread's looper, which for an activity is
     * the main thread; the !! throws if that thread has no looper. Runs posted here may therefore
     * touch views directly.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Cumulative TrafficStats totals from the previous tick of speedUpdater; each tick subtracts
     * them from the current totals. Both start at 4, so the first tick's difference is close to
     * the whole total TrafficStats reports at that moment.
     */
    var lastRxBytes = 4L
    var lastTxBytes = 4L
    /**
     * Code for the shown tab: 1 for Wi-Fi networks, 2 for generate password, 5 for both app usage
     * and saved passwords, 0 until a show method runs. showWifiNetworksFragment and the GPS prompt
     * in onCreate read it.
     */
    var currentFragment = 0
    lateinit var binding: MainBinding
    /**
     * Written by NetworkChangeReceiver and read by speedUpdater and updateConnectionStatus, all on
     * the main thread. It is false until the first broadcast arrives, so until then both rate
     * labels read "0.00".
     */
    var connected = false
    /**
     * Replaced with a new instance on each onStart and unregistered in onStop, so the two calls
     * stay paired per visible period.
     */
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    /**
     * Selects the app usage tab: tints its icon and text white and the other three tabs back to
     * the unselected colours, empties the fragment manager, then shows a new AppUsageFragment. It
     * rebuilds the fragment even when this tab is already shown.
     */
    fun showUsageFragment() {
        binding.content.imgWifiNetwork.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtWifiNetwork.setTextColor(Color.parseColor("#40454b"))
        binding.content.imgHotspot.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtHotspot.setTextColor(Color.parseColor("#FFFFFFFF"))
        binding.content.imgPassword.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtShowPassword.setTextColor(Color.parseColor("#40454b"))
        binding.content.imgGenerate.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtGenerate.setTextColor(Color.parseColor("#40454b"))
        // Each existing fragment is removed in its own transaction before the replace below.
        // Commits are asynchronous, so these removals and the replace run later, in the order they
        // were committed.
        if (supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment != null) {
                    supportFragmentManager.beginTransaction()
                        .remove(fragment).commit()
                }
            }
        }
        // replace puts the new fragment into main_contenier, and addToBackStack(null) records the
        // transaction without a name.
        val usage = AppUsageFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_contenier, usage).addToBackStack(null).commit()
        // Shares the value 5 with showSavedPasswordFragment, so currentFragment alone cannot tell
        // those two tabs apart.
        currentFragment = 5

    }

    /**
     * Same steps as showUsageFragment, but the saved-password tab is the one painted white and
     * ShowPasswordFragment fills the container.
     */
    fun showSavedPasswordFragment() {
        if (supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment != null) {
                    supportFragmentManager.beginTransaction()
                        .remove(fragment).commit()
                }
            }
        }
        binding.content.imgGenerate.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtGenerate.setTextColor(Color.parseColor("#40454b"))
        binding.content.imgWifiNetwork.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtWifiNetwork.setTextColor(Color.parseColor("#40454b"))
        binding.content.imgHotspot.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtHotspot.setTextColor(Color.parseColor("#40454b"))
        binding.content.imgPassword.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtShowPassword.setTextColor(Color.parseColor("#FFFFFFFF"))
        val saved = ShowPasswordFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_contenier, saved).addToBackStack(null).commit()
        currentFragment = 5
    }

    /**
     * Unlike the other show methods, this one first offers location settings when location is off
     * and does not remove existing fragments. It also skips the fragment swap when currentFragment
     * is already 1, though the tab colours are repainted every time.
     */
    fun showWifiNetworksFragment() {

        // The dialog cannot be cancelled by back or outside taps and has only an ok button, which
        // opens the system location settings; the tab switch below proceeds without waiting for
        // it.
        if (!isLocationEnabled(this)) {
            val alertDialog = android.app.AlertDialog.Builder(this)
            alertDialog.setTitle("GPS")
            alertDialog.setMessage("Your GPS seems to be disabled, Do you want to enable it ?")
                .setCancelable(false)
                .setPositiveButton("ok",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            val intent =
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            startActivity(intent)
                        }
                    }).show()
        }

        binding.content.imgWifiNetwork.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtWifiNetwork.setTextColor(Color.parseColor("#FFFFFFFF"))
        binding.content.imgHotspot.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtHotspot.setTextColor(Color.parseColor("#40454b"))
        binding.content.imgPassword.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtShowPassword.setTextColor(Color.parseColor("#40454b"))
        binding.content.imgGenerate.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtGenerate.setTextColor(Color.parseColor("#40454b"))
        // Example: a second tap while the Wi-Fi tab is shown finds currentFragment at 1 and adds
        // no new fragment or back-stack entry.
        if (currentFragment != 1) {
            val wifiNetworkFragment = WifiNetworksFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_contenier, wifiNetworkFragment)
                .addToBackStack(null).commit()
            currentFragment = 1

        }

    }

    /**
     * Same steps as showUsageFragment, with the generate tab painted white,
     * GeneratePasswordFragment shown and currentFragment set to 2.
     */
    fun showGeneratePasswordFragment() {
        if (supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment != null) {
                    supportFragmentManager.beginTransaction()
                        .remove(fragment).commit()
                }
            }
        }
        binding.content.imgWifiNetwork.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtWifiNetwork.setTextColor(Color.parseColor("#40454b"))
        binding.content.imgHotspot.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtHotspot.setTextColor(Color.parseColor("#40454b"))
        binding.content.imgPassword.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.buttonAndtext
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtShowPassword.setTextColor(Color.parseColor("#40454b"))
        binding.content.imgGenerate.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.content.txtGenerate.setTextColor(Color.parseColor("#FFFFFFFF"))
        val generateFragment = GeneratePasswordFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_contenier, generateFragment).addToBackStack(null)
            .commit()
        currentFragment = 2


    }

    /**
     * Order matters here: binding must exist before a show method runs, and the tab choice must
     * run before the GPS prompt below, which reads currentFragment to avoid a second dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind the views of the activity layout and of its included content layout
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Each lookup throws NullPointerException naming the absent id, so a layout without a
        // required view fails at startup instead of on first use.
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        ViewBindings.findChildViewById<TextView>(view, R.id.toolbar_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_title))
        // The content layout sits under id xyz, so every lookup after this one searches inside
        // contentView rather than the root.
        val contentView = ViewBindings.findChildViewById<View>(view, R.id.xyz)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.xyz))
        // Lookups whose result is not kept only check that the view exists; MainContentBinding
        // receives just the views assigned to vals.
        ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.abcd)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.abcd))
        val gauge = ViewBindings.findChildViewById<ArcGauge>(contentView, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.button))
        ViewBindings.findChildViewById<MaterialCardView>(contentView, R.id.cardDownload)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.cardDownload))
        ViewBindings.findChildViewById<MaterialCardView>(contentView, R.id.cardUpload)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.cardUpload))
        val connect = ViewBindings.findChildViewById<TextView>(contentView, R.id.connect)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.connect))
        ViewBindings.findChildViewById<ImageView>(contentView, R.id.download)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.download))
        val imgGenerate = ViewBindings.findChildViewById<ImageView>(contentView, R.id.imgGenerate)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.imgGenerate))
        val imgHotspot = ViewBindings.findChildViewById<ImageView>(contentView, R.id.imgHotspot)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.imgHotspot))
        ViewBindings.findChildViewById<ImageView>(contentView, R.id.imgNav)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.imgNav))
        val imgPassword = ViewBindings.findChildViewById<ImageView>(contentView, R.id.imgPassword)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.imgPassword))
        val imgWifi = ViewBindings.findChildViewById<ImageView>(contentView, R.id.imgWifi)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.imgWifi))
        val imgWifiNetwork = ViewBindings.findChildViewById<ImageView>(contentView, R.id.imgWifiNetwork)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.imgWifiNetwork))
        val linearGeneratePassword = ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.linearGeneratePassword)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.linearGeneratePassword))
        val linearHome = ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.linearHome)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.linearHome))
        val linearHotspot = ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.linearHotspot)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.linearHotspot))
        val linearShowPassword = ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.linearShowPassword)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.linearShowPassword))
        val linearWifiNetwork = ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.linearWifiNetwork)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.linearWifiNetwork))
        val mainContenier = ViewBindings.findChildViewById<FrameLayout>(contentView, R.id.main_contenier)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.main_contenier))
        ViewBindings.findChildViewById<RelativeLayout>(contentView, R.id.relativeBottom)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.relativeBottom))
        val txtDownloadSpeed = ViewBindings.findChildViewById<TextView>(contentView, R.id.txtDownloadSpeed)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.txtDownloadSpeed))
        val txtGenerate = ViewBindings.findChildViewById<TextView>(contentView, R.id.txtGenerate)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.txtGenerate))
        val txtHotspot = ViewBindings.findChildViewById<TextView>(contentView, R.id.txtHotspot)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.txtHotspot))
        val txtShowPasword = ViewBindings.findChildViewById<TextView>(contentView, R.id.txtShowPasword)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.txtShowPasword))
        val txtUploadSpeed = ViewBindings.findChildViewById<TextView>(contentView, R.id.txtUploadSpeed)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.txtUploadSpeed))
        val txtWifiNetwork = ViewBindings.findChildViewById<TextView>(contentView, R.id.txtWifiNetwork)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.txtWifiNetwork))
        ViewBindings.findChildViewById<ImageView>(contentView, R.id.upload)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.upload))
        // Arguments are positional, so their order has to match the constructor's parameter order.
        val content = MainContentBinding(
            gauge, connect, imgGenerate, imgHotspot, imgPassword, imgWifi, imgWifiNetwork,
            linearGeneratePassword, linearHome, linearHotspot, linearShowPassword, linearWifiNetwork,
            mainContenier, txtDownloadSpeed, txtGenerate, txtHotspot, txtShowPasword,
            txtUploadSpeed, txtWifiNetwork
        )
        // The cast throws ClassCastException if activity_main's root is not a CoordinatorLayout.
        val root = view as CoordinatorLayout
        binding = MainBinding(root, toolbar, content)
        setContentView(root)

        // Both the extras and the "frag" value are required: a launch without them throws at the
        // !! here or on the check below.
        val extras = intent.extras!!
        val tab = extras.getString("frag")

        // Checks use contains and run in this order, so the first matching digit wins; for example
        // "12" opens app usage, not Wi-Fi networks. A value with none of 1, 2, 4 or 6 only sets
        // the title.
        if (tab!!.contains("1")) {
            binding.toolbar.setTitle("App Usage")
            showUsageFragment()
        } else if (tab.contains("2")) {
            binding.toolbar.setTitle("Wifi Networks")
            showWifiNetworksFragment()
        } else if (tab.contains("4")) {
            binding.toolbar.setTitle("Generate Password")
            showGeneratePasswordFragment()
        } else if (tab.contains("6")) {
            binding.toolbar.setTitle("Saved Password")
            showSavedPasswordFragment()
        } else {
            // No fragment is added here and currentFragment stays 0.
            binding.toolbar.setTitle("Wifi Strength")
        }
        //Status bar set color
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.appBackground)

        // This starts the once-per-second speed and gauge loop. onDestroy stops it.
        handler.post(speedUpdater)

        setSupportActionBar(binding.toolbar)


        //Gps Notifier (the wifi networks tab has already asked)
        if (!isLocationEnabled(this) && currentFragment != 1) {
            val alertDialog = android.app.AlertDialog.Builder(this)
            alertDialog.setTitle("GPS")
            alertDialog.setMessage("Your GPS seems to be disabled, Do you want to enable it ?")
                .setCancelable(false)
                .setPositiveButton("ok",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            val intent =
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            startActivity(intent)
                        }
                    }).show()
        }



        // Requests network, Wi-Fi and location permissions, with results going to
        // PermissionListener. The check runs after the GPS prompt and the speed loop have started,
        // so neither waits for the user's answer.
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE
            )
            .withListener(
                PermissionListener()
            ).check()


        // Each tab row gets its own listener built with this activity; tab switches after startup
        // go through these listeners rather than through the intent extra.
        binding.content.linearHome.setOnClickListener(
            WifiStrengthTabClickListener(this)
        )
        binding.content.linearHotspot.setOnClickListener(
            AppUsageTabClickListener(this)
        )
        binding.content.linearWifiNetwork.setOnClickListener(
            WifiNetworksTabClickListener(this)
        )
        binding.content.linearShowPassword.setOnClickListener(
            ClickListener(this, 0)
        )
        binding.content.linearGeneratePassword.setOnClickListener(
            GeneratePasswordTabClickListener(this)
        )

    }

    override fun onStart() {
        super.onStart()

        val locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // A fresh receiver is created on each start and paired with the unregister in onStop, so
        // connection updates arrive only between onStart and onStop. CONNECTIVITY_ACTION is a
        // sticky broadcast, so registering also delivers the last connectivity state at once.
        // PROVIDERS_CHANGED_ACTION brings the location-off toast.
        networkChangeReceiver = NetworkChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        registerReceiver(networkChangeReceiver, intentFilter)

    }

    override fun onStop() {
        super.onStop()

        unregisterReceiver(networkChangeReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loop reposts itself every tick, so this removal is what ends it; without it, runs
        // would keep firing after the activity and its views are gone.
        handler.removeCallbacks(speedUpdater)
    }


    /**
     * Each tick computes the bytes received and sent since the previous tick, shows them as whole
     * KiB, stores the new totals, schedules itself again, then sets the gauge from the Wi-Fi link
     * speed.
     */
    private val speedUpdater: Runnable = object : Runnable {
        override fun run() {
            // When TrafficStats reports UNSUPPORTED (-1), the difference here is negative, and the
            // check below leaves the label as it was.
            val bytes = TrafficStats.getTotalRxBytes() - lastRxBytes
            // A tick with under 1024 bytes shows "0 Kbs"; a negative delta keeps the label.
            if (bytes >= 0) {
                // Integer division: 2,560 bytes in a tick gives 2560 / 1024 = 2, shown as "2 Kbs";
                // 900 bytes gives 0.
                val speed = "${bytes / 1024} Kbs"
                when (connected) {
                    // While disconnected, the label shows "0.00" whatever the byte count.
                    false -> binding.content.txtDownloadSpeed.text = Html.fromHtml("0.00")
                    true -> binding.content.txtDownloadSpeed.text = Html.fromHtml(speed)
                }

            }
            // Same calculation for sent bytes, feeding the upload label.
            val bytes2 = TrafficStats.getTotalTxBytes() - lastTxBytes
            if (bytes2 >= 0) {
                val speed = "${bytes2 / 1024} Kbs"
                when (connected) {
                    false -> binding.content.txtUploadSpeed.text = Html.fromHtml("0.00")
                    true -> binding.content.txtUploadSpeed.text = Html.fromHtml(speed)
                }

            }
            lastRxBytes = TrafficStats.getTotalRxBytes()
            lastTxBytes = TrafficStats.getTotalTxBytes()
            // The next run is posted 1000 ms later, so one tick is roughly one second. Runs
            // continue until onDestroy removes them.
            handler.postDelayed(this, 1000)


            // connectionInfo is read fresh on each tick, so the gauge follows changes in the link.
            val wifiManager =
                this@MainActivity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val linkSpeed = wifiInfo.linkSpeed //measured using WifiInfo.LINK_SPEED_UNITS

            // The coloured segment spans 50 to 100 on the gauge, whose scale is set from 0 to 300
            // in the Mbps unit of linkSpeed.
            val seg1 = Range()
            seg1.color = Color.parseColor("#feab76")
            seg1.from = 50.0
            seg1.to = 100.0
            binding.content.gauge.addRange(seg1);
            binding.content.gauge.setMinValue(0.0);
            binding.content.gauge.setMaxValue(300.0);


           // Example: a link reporting 150 Mbps puts the needle at half of the 0 to 300 scale.
           binding.content.gauge.setValue(linkSpeed.toDouble());

            binding.content.gauge.setValueColor(Color.WHITE)

        }
    }


    /**
     * On API 28 and above, this asks LocationManager directly. Below that, location counts as on
     * when either the network or the GPS provider is enabled, so GPS off with network on returns
     * true.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(LOCATION_SERVICE) as LocationManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    }

 /**
  * Back always opens NewMainActivity and finishes this activity, so the back-stack entries added
  * by the show methods are not popped by the back key.
  */
 override fun onBackPressed() {
     startActivity(Intent(this,NewMainActivity::class.java))
     finish()
    }

    /**
     * Inner so it can write connected and show toasts through this activity. Both actions from
     * onStart's filter refresh the connection state, and provider changes also get the location
     * check.
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            try {
                // Starts false, so any failure below leaves the activity in the not-connected
                // state.
                var result = false
                try {
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    // With no active network, activeNetworkInfo is null and the !! throws; the
                    // catch leaves result false. Example: in airplane mode this yields connected =
                    // false and "Not Connected".
                    result = networkInfo!!.isConnected
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                // Runs on every broadcast, including location provider changes, so connected is
                // refreshed on both actions.
                connected = result

                updateConnectionStatus(this@MainActivity)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }


            // The !! relies on the system passing an intent; the connection state above has
            // already been updated before this check.
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent!!.action) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // The toast appears only when both providers are off; GPS off with network
                // location on shows nothing.
                if (!isGpsEnabled && !isNetworkEnabled) {
                    Toast.makeText(this@MainActivity, "Turn location ON", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    companion object {

        /**
         * Takes the activity as a parameter so the receiver can call it with this@MainActivity.
         * True shows the home icon and "Connected", false shows homedisable and "Not Connected";
         * binding must already be assigned.
         */
        fun updateConnectionStatus(activity: MainActivity) {

            when (activity.connected) {
                true -> {
                    activity.binding.content.imgWifi.setImageResource(R.drawable.home)
                    activity.binding.content.connect.text = "Connected"
                }
                false -> {
                    activity.binding.content.imgWifi.setImageResource(R.drawable.homedisable)
                    activity.binding.content.connect.text = "Not Connected"
                }
            }
        }
    }

}
