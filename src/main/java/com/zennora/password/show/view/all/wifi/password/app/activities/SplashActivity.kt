/*
 * Shows a splash screen until the application's startup manager reports it has finished, then
 * opens NewMainActivity and closes itself. onCreate inflates the layout, checks each required
 * child view in turn, builds SplashBinding and throws naming the first missing ID if any lookup
 * fails. It may start loading an interstitial into the shared companion field and registers a
 * finish callback on the application's appOpenManager. The shared splashActive flag, set true in
 * onCreate and false in onDestroy, decides whether that callback still acts.
 */
package com.zennora.password.show.view.all.wifi.password.app.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import app.clicks.BaseActivity
import startup.StartupCallback

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zennora.password.show.view.all.wifi.password.app.R
import com.zennora.password.show.view.all.wifi.password.app.ads.ApplicationClass

import bindings.SplashProgressHolder

import holders.SplashBinding

import job.coroutines.AppUtils

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    lateinit var binding: SplashBinding

    companion object {
        /**
         * Shared by every instance; the finish callback starts the next screen only while this is
         * true.
         */
        @JvmField var splashActive = true
        /**
         * Set asynchronously when a load succeeds and reset to null when one fails, so readers
         * must null-check; each successful load replaces the previous ad.
         */
        @JvmField var interstitialAd: InterstitialAd? = null

        /**
         * Returns at once; the outcome arrives later through one of the two callback methods
         * below.
         */
        fun loadInterstitial(context: Context) {
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(context, context.getString(R.string.admob_interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d("TAG", "Ad was loaded.")
                    interstitialAd = ad

                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("TAG", error.message)
                    interstitialAd = null
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and make sure every required child view is present
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val contentView: View = ViewBindings.findChildViewById(view, R.id.content_splash)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.content_splash)
            )
        // missingId always names the view being checked, so if a lookup returns null the final
        // throw reports it; e.g. with container and progressBar present but progressCircular
        // absent, it reports progressCircular.
        var missingId = R.id.container
        if (ViewBindings.findChildViewById(contentView, R.id.container) as ConstraintLayout? != null) {
            missingId = R.id.progressBar
            if (ViewBindings.findChildViewById(contentView, R.id.progressBar) as ProgressBar? != null) {
                missingId = R.id.progressCircular
                if (ViewBindings.findChildViewById(contentView, R.id.progressCircular) as ProgressBar? != null) {
                    missingId = R.id.splashProgress
                    val splashProgressLayout = ViewBindings.findChildViewById(contentView, R.id.splashProgress) as LinearLayout?
                    if (splashProgressLayout != null) {
                        // This cast throws ClassCastException, not the NullPointerException used
                        // for missing views, if content_splash is not a RelativeLayout.
                        contentView as RelativeLayout
                        val progressHolder = SplashProgressHolder(splashProgressLayout)
                        val rootLayout = view as CoordinatorLayout
                        binding = SplashBinding(rootLayout, progressHolder, 9, null)
                        setContentView(binding.root)
                        // Reset here because an earlier splash's onDestroy may have left the
                        // shared flag false.
                        splashActive = true
                        // The ad load starts only when any of these three values equals 1;
                        // otherwise interstitialAd keeps whatever it already held.
                        if (AppUtils.channelCount == 1 || AppUtils.frameSize == 1 || AppUtils.sampleFormat == 1) {
                            loadInterstitial(this)
                        }
                        // Lets the window paint the status bar itself, in the app background
                        // colour set two lines below.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.statusBarColor = ContextCompat.getColor(this, R.color.appBackground)
                        binding.splashProgress.root.visibility = View.VISIBLE
                        val application = application as ApplicationClass
                        val appOpenManager = application.appOpenManager
                        // Replaces any earlier callback and captures this activity; onDestroy
                        // clears it, and the flag check below guards a late call.
                        appOpenManager.finishCallback = object : StartupCallback {
                            override fun onFinished() {
                                if (splashActive) {
                                    binding.splashProgress.root.visibility = View.INVISIBLE
                                    startActivity(Intent(this@SplashActivity, NewMainActivity::class.java))
                                    // Finishing removes the splash from the back stack, so
                                    // pressing back from the main screen does not return here.
                                    finish()
                                }
                            }
                        }
                        return
                    }
                }
            }
        }
        // Reached only when one of the nested lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        splashActive = false
        (application as ApplicationClass).appOpenManager.finishCallback = null
    }
}
