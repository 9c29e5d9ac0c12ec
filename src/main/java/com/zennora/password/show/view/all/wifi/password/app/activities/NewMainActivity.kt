/*
 * Runs the home screen with a navigation drawer: onCreate inflates the binding, may request a
 * native ad, starts an in-app update check and wires the drawer and home tiles to click listeners.
 * Drawer selections go through onNavigationItemSelected, which either builds one outgoing Intent
 * and starts it, or shows the interstitial cached in SplashActivity and leaves navigation to the
 * matching ad callback. The update check and onActivityResult are paired by
 * REQUEST_CODE_APP_UPDATE. The binding is set in onCreate and must exist before any drawer
 * callback, since each selection ends by closing the drawer through it.
 */
package com.zennora.password.show.view.all.wifi.password.app.activities

import job.coroutines.AppUtils
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import clicks.AppUsageClickListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.zennora.password.show.view.all.wifi.password.app.R
import com.zennora.password.show.view.all.wifi.password.app.databinding.NaavigationDrawerBinding
import app.clicks.BaseActivity
import common.ExitClickListener
import common.HotspotClickListener
import app.clicks.NavClickListener
import common.RateUsClickListener
import app.clicks.ShowPasswordClickListener
import common.UpdateCancelClickListener
import common.UpdateOkClickListener
import app.clicks.WifiClickListener
import common.WifiStrengthClickListener

/**
 * Acts as its own drawer item listener; onCreate registers it on the navigation view.
 */
class NewMainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    companion object {
        /**
         * Index handed to NavClickListener for the generate-password tile in onCreate.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Request code that ties the immediate update flow started in checkForAppUpdate to the check
     * in onActivityResult; both sides read this field, so they stay in step if it changes.
     */
    private val REQUEST_CODE_APP_UPDATE: Int = 1000
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: NaavigationDrawerBinding


    /**
     * The info task is asynchronous, so this returns at once and any flow starts later in the
     * success listener. Only an update that is available and allowed as IMMEDIATE starts a flow;
     * any other state, or a failed task, does nothing because no failure listener is attached.
     */
    private fun checkForAppUpdate() {

        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    try {
                        // The outcome comes back to this activity's onActivityResult with
                        // REQUEST_CODE_APP_UPDATE. A SendIntentException is only printed, so no
                        // warning dialog follows in that case.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            REQUEST_CODE_APP_UPDATE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Always returns true, so every item, unknown ones included, counts as handled. Each branch
     * either assigns intentnew and falls through to the single startActivity, or leaves the run
     * block early after starting something itself.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Reports false when there is no active network, when it is not connected, or when the
        // lookup throws; it never throws itself.
        fun isNetworkConnected(): Boolean {
            var connected = false

            try {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                connected = networkInfo?.isConnected ?: false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return connected
        }
        // Every path ends with the drawer being closed
        run navigation@{
            try {
                // Left unassigned here; the later startActivity compiles only because every when
                // branch assigns it or leaves the block.
                var intentnew: Intent
                when (item.itemId) {
                    R.id.share_app -> {
                        logEvent("share_app Clicked")
                        intentnew = Intent()
                        intentnew.action = Intent.ACTION_SEND
                        // The link is built from packageName at runtime; for a package a.b the
                        // text ends in details?id=a.b.
                        intentnew.putExtra(
                            Intent.EXTRA_TEXT,
                            "Hey check out this app at: https://play.google.com/store/apps/details?id=" + packageName
                        )
                        intentnew.type = "text/plain"
                    }
                    R.id.rate_app -> {
                        // Tries the store app's market scheme first.
                        val uri = Uri.parse("market://details?id=" + this.packageName)
                        intentnew = Intent(Intent.ACTION_VIEW, uri)
                        intentnew.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        )
                        logEvent(
                            "rate_app Clicked"

                        )
                        // On success the block is left so the intent is not started twice; if no
                        // app handles market URIs, intentnew becomes the web URL and is started by
                        // the shared call below.
                        try {
                            startActivity(intentnew)
                            return@navigation
                        } catch (e: ActivityNotFoundException) {
                            intentnew = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)
                            )
                        }
                    }

                    R.id.nav_wifi -> {
                        clearFragments()
                        logEvent(
                            "nav_wifi Clicked",

                            )
                        // The interstitial is shown only when one is cached, this item's AppUtils
                        // flag is set, and the device is online. WifiAdCallback then opens the
                        // screen after dismissal, so the direct launch is skipped.
                        if (SplashActivity.interstitialAd != null && AppUtils.strictMode) {
                            if (isNetworkConnected()) {
                                SplashActivity.interstitialAd?.show(this)
                                SplashActivity.interstitialAd?.fullScreenContentCallback = WifiAdCallback(this)
                                return@navigation
                            }
                        }
                        // Reached when no ad is cached, the flag is off or the device is offline;
                        // frag 2 is the same extra WifiAdCallback sends, so the destination
                        // matches with or without the ad.
                        intentnew = Intent(this, MainActivity::class.java)
                        intentnew.putExtra("frag", "2")

                    }
                    R.id.nav_generate -> {
                        clearFragments()
                        logEvent(
                            "nav_generate Clicked"

                        )
                        // Each item is gated by its own AppUtils flag: verbose here, strictMode
                        // for wifi, sessionEnabled for password.
                        if (SplashActivity.interstitialAd != null && AppUtils.verbose) {
                            if (isNetworkConnected()) {
                                SplashActivity.interstitialAd?.show(this)
                                SplashActivity.interstitialAd?.fullScreenContentCallback = GenerateAdCallback(this)

                                return@navigation
                            }
                        }
                        // frag 4 matches the extra GenerateAdCallback sends after the ad.
                        intentnew = Intent(this, MainActivity::class.java)
                        intentnew.putExtra("frag", "4")

                    }
                    R.id.nav_password -> {
                        clearFragments()
                        logEvent(
                            "nav_password Clicked"

                        )
                        // Same pattern as the wifi item; PasswordAdCallback and the direct launch
                        // below both send frag 6.
                        if (SplashActivity.interstitialAd != null && AppUtils.sessionEnabled) {
                            if (isNetworkConnected()) {
                                SplashActivity.interstitialAd?.show(this)
                                // The callbacks clear SplashActivity.interstitialAd once the ad
                                // shows or fails, and call SplashActivity.loadInterstitial before
                                // opening the screen.
                                SplashActivity.interstitialAd?.fullScreenContentCallback = PasswordAdCallback(this)
                                return@navigation
                            }
                        }
                        intentnew = Intent(this, MainActivity::class.java)
                        intentnew.putExtra("frag", "6")
                    }
                    R.id.nav_hotspot -> {
                        // Unlike the wifi, generate and password items, this one never shows an
                        // interstitial.
                        clearFragments()

                        logEvent(
                            "nav_hotspot Clicked"

                        )
                        intentnew = Intent(Intent.ACTION_MAIN, null)
                        intentnew.addCategory(Intent.CATEGORY_LAUNCHER)
                        // Explicit component in the system Settings app. If it is absent, the
                        // start throws and the outer catch logs it.
                        intentnew.component = ComponentName("com.android.settings", "com.android.settings.TetherSettings")
                        // Assigning flags replaces any set before, so only NEW_TASK remains.
                        intentnew.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    R.id.feedback -> {
                        logEvent(
                            "feedback Clicked"

                        )
                        // Wrapped in a chooser below; setPackage limits the target to one app
                        // package, and the body is empty.
                        intentnew = Intent(Intent.ACTION_SEND)
                        intentnew.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                        intentnew.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                        intentnew.putExtra(Intent.EXTRA_TEXT, "")
                        intentnew.type = "text/html"
                        intentnew.setPackage("com.google.android.gm")
                        intentnew = Intent.createChooser(intentnew, "Send mail")
                    }
                    else -> return@navigation
                }
                // The one launch point for every branch that did not return early. Any Exception,
                // such as ActivityNotFoundException, is caught and printed, and the drawer still
                // closes.
                startActivity(intentnew)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.drawer.closeDrawers()
        return true
    }

    /**
     * Removes every fragment the support manager holds, one transaction per fragment; an empty
     * list does nothing. Only the wifi, generate, password and hotspot items call it, not share,
     * rate or feedback.
     */
    private fun clearFragments() {
        val fragments = supportFragmentManager.fragments
        for (frags in fragments) {
            if (frags != null) {
                // The commit extension commits asynchronously, so the removals take effect after
                // this method returns.
                supportFragmentManager.commit {
                    remove(frags)
                }
            }
        }
    }

    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any binding access below and before drawer callbacks, which use
        // binding.drawer.
        binding = NaavigationDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.mainLayout.toolbar)
        // A native ad is requested only when AppUtils.defaultEnabled is set and the device is online.
        if (AppUtils.defaultEnabled) {
            // Same check as the local helper in onNavigationItemSelected.
            fun isNetworkConnected(): Boolean {
                var connected = false

                try {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    connected = networkInfo?.isConnected ?: false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return connected
            }

            if (isNetworkConnected()) {
                Log.d("native_ad", "loadNativeAd: ")
                // A loaded ad arrives in the forNativeAd lambda and a failure in onAdFailedToLoad,
                // which only calls the superclass.
                val adNative =
                    AdLoader.Builder(this, resources.getString(R.string.admob_native_id))
                        .forNativeAd { nativeAds ->

                        }
                        .withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                super.onAdFailedToLoad(loadAdError)
                            }
                        })
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setVideoOptions(VideoOptions.Builder().build())
                                .build()
                        )
                        .build()
                val adRequest = AdRequest.Builder().build()

                adNative.loadAd(adRequest)
            }
        }
        // Runs on every creation, including recreation after a configuration change, so the update
        // prompt can appear again.
        checkForAppUpdate()
        // A null tint keeps the menu icons in their own colors instead of one shared tint.
        binding.navigationView.itemIconTintList = null
        binding.navigationView.setNavigationItemSelectedListener(this)
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawer,
            binding.mainLayout.toolbar,
            0,
            0
        )
        // The toggle follows drawer open and close events; syncState then matches the toolbar icon
        // to the drawer's current state.
        binding.drawer.setDrawerListener(toggle)
        toggle.syncState()
        // Each home tile gets its own listener holding this activity.
        binding.mainLayout.newMainLayout.appUsage.setOnClickListener(AppUsageClickListener(this))
        binding.mainLayout.newMainLayout.linearWifiNetwork.setOnClickListener(WifiClickListener(this))
        binding.mainLayout.newMainLayout.wifiStrength.setOnClickListener(WifiStrengthClickListener(this))
        binding.mainLayout.newMainLayout.showPassword.setOnClickListener(ShowPasswordClickListener(this))
        binding.mainLayout.newMainLayout.linearHotspot.setOnClickListener(HotspotClickListener(this))
        binding.mainLayout.newMainLayout.linearGeneratePassword.setOnClickListener(
            NavClickListener(
                this,
                DEFAULT_INDEX
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Warn the user when the update flow did not finish with RESULT_OK
        if (requestCode == REQUEST_CODE_APP_UPDATE) {
            // Any result other than RESULT_OK, including the user backing out of the update
            // screen, shows the dialog.
            if (resultCode != RESULT_OK) {
                // Not cancelable, so it closes only through the OK or Cancel button.
                AlertDialog.Builder(this)
                    .setTitle(resources.getString(R.string.updateRequired))
                    .setIcon(R.drawable.ic_google_play_store)
                    .setMessage(getString(R.string.update_desc))
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, UpdateOkClickListener(this))
                    .setNegativeButton(R.string.cancel, UpdateCancelClickListener(this))
                    .show()
            }
        }
    }

    /**
     * Does not call super, so Back never finishes the activity by itself; it opens the custom exit
     * dialog instead.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.alertdialog)
        dialog.setTitle("Connect to Network")
        val exitButton: ConstraintLayout = dialog.findViewById(R.id.exit_btn)
        val rateUsButton: ConstraintLayout = dialog.findViewById(R.id.rateus_btn)
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        exitButton.setOnClickListener(ExitClickListener(this, dialog))

        rateUsButton.setOnClickListener(RateUsClickListener(this, dialog))
        dialog.show()
    }
}
