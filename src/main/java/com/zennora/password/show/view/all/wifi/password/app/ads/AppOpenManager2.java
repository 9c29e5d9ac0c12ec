/*
 * Loads and shows an app-open ad each time the app process returns to the foreground, tracking the
 * foreground activity through activity lifecycle callbacks. The constructor registers both
 * observers; onStart() then either calls showAd() or, after 3000 ms, calls the finish callback.
 * showAd() shows a loaded ad if it is under four hours old; otherwise it calls fetchAd(). A
 * successful load stores the ad and posts a delayed show task, which onBackground() cancels. While
 * shown, a black overlay covers main_layout; dismissal removes it, records the time, clears the ad
 * and fetches the next one. The finish callback runs on a failed load, failed show or dismissal
 * only while SplashActivity.splashActive is true.
 */
package com.zennora.password.show.view.all.wifi.password.app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import appopen.OpenAd;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zennora.password.show.view.all.wifi.password.app.R;
import com.zennora.password.show.view.all.wifi.password.app.activities.SplashActivity;

import job.coroutines.AppUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.startup.AppOpenShowTask;
import startup.StartupCallback;

public class AppOpenManager2 implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by every instance; set in onAdShowedFullScreenContent() and
     * cleared in onAdDismissedFullScreenContent() of the show callback.
     */
    public static boolean isShowingAd;
    /**
     * Loaded ad, or null. It is replaced on each successful load and cleared only on dismissal.
     */
    public OpenAd appOpenAd = null;
    public final ApplicationClass application;
    /**
     * Last non-AdActivity reported by the lifecycle callbacks. It is used to show the ad, build
     * the overlay and query connectivity. It is null after that activity is destroyed.
     */
    public Activity currentActivity;
    /**
     * Not assigned in this class; every use is null-checked, so a null value just skips
     * notification.
     */
    public StartupCallback finishCallback;
    public AppOpenShowTask pendingShowTask;
    public Handler handler;
    /**
     * Millisecond time of the last dismissal; 0 until the first ad closes.
     */
    public long lastShownTime = 0L;
    public ConstraintLayout mainLayout = null;
    public OpenAd.LoadListener loadCallback;
    public View overlayView = null;
    public long loadedTime = 0L;

    public AppOpenManager2(ApplicationClass myApplication) {
        handler = new Handler(Looper.getMainLooper());
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Loads only when autoCommit is true, the network is up and no fresh ad is held. With
     * autoCommit false, both checks return. With a fresh ad and autoCommit true, the first check
     * returns.
     */
    public final void fetchAd() {
        if (isAdAvailable() && AppUtils.autoCommit) {
            return;
        }
        if (!AppUtils.autoCommit || !isNetworkAvailable()) {
            return;
        }
        Log.d("appopen_ad_log", "appOpen -> fetchAd: " + "ca-app-pub-0000000000000000/0000000000");
        // A new listener is built for each fetch. A failed load is not retried here.
        loadCallback = new OpenAd.LoadListener() {
            @Override
            public final void onLoadFailed(LoadAdError loadAdError) {
                Log.d("appopen_ad_log", "appOpen ->onAdFailedToLoad: ");
                if (finishCallback != null) {
                    if (SplashActivity.splashActive) {
                        finishCallback.onFinished();
                    }
                }
            }

            @Override
            public final void onLoaded(Object o) {
                // The listener hands the ad over as Object, so it is cast back before being
                // stored.
                OpenAd ad = (OpenAd) o;
                appOpenAd = ad;
                loadedTime = new Date().getTime();
                Log.d("appopen_ad_log", "appOpen -> onAdLoaded: ");
                // The show task is posted 1000 ms after the load; onBackground() removes it if the
                // app leaves the foreground first.
                pendingShowTask = new AppOpenShowTask(AppOpenManager2.this);
                handler.postDelayed(pendingShowTask, 1000L);
            }
        };
        // Any exception from building or sending the request is swallowed. The finish callback is
        // then not called on this path.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            OpenAd.load(application, "ca-app-pub-0000000000000000/0000000000", adRequest, loadCallback);
        } catch (Exception e) {
        }
    }

    public final void showAd() {
        // A show needs no ad on screen, a fresh ad and more than sampleCount seconds since
        // lastShownTime. While lastShownTime is still 0, the difference is the whole time since
        // the epoch, so the first show is not held back by a small cap.
        if (!isShowingAd && isAdAvailable() && secondsSince(lastShownTime) > AppUtils.sampleCount) {
            Log.d("appopen_ad_log", "Will show ad.  sec -> " + secondsSince(lastShownTime));
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    Log.d("appopen_ad_log", "appOpen -> onAdDismissedFullScreenContent: ");
                    if (finishCallback != null) {
                        if (SplashActivity.splashActive) {
                            finishCallback.onFinished();
                        }
                    }
                    // The cap is counted from the moment the ad closes, not from when it opened.
                    lastShownTime = Calendar.getInstance().getTimeInMillis();
                    try {
                        if (overlayView != null && mainLayout != null) {
                            mainLayout.removeView(overlayView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Both fields are reset before fetchAd(). Otherwise isAdAvailable() would
                    // still be true and fetchAd() would return at its first check.
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("appopen_ad_log", "appOpen -> onAdFailedToShowFullScreenContent: ");
                    if (finishCallback != null) {
                        if (SplashActivity.splashActive) {
                            finishCallback.onFinished();
                        }
                    }
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                    Log.d("appopen_ad_log", "appOpen -> onAdShowedFullScreenContent: ");
                    // The flag is set before the overlay: a full-size black view (width and height
                    // MATCH_PARENT) at elevation 50, laid over main_layout.
                    isShowingAd = true;
                    try {
                        // Any failure while building or attaching the overlay is caught, so the ad
                        // still counts as shown.
                        overlayView = new View(currentActivity);
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        overlayView.setElevation(50.0F);
                        overlayView.setLayoutParams(params);
                        overlayView.setBackgroundColor(Color.BLACK);
                        overlayView.invalidate();
                        // findViewById gives null when the current screen has no main_layout; the
                        // check below then skips adding the overlay.
                        mainLayout = currentActivity.findViewById(R.id.main_layout);
                        if (mainLayout != null && overlayView != null) {
                            mainLayout.addView(overlayView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            };
            // The callback is attached before show(), so it observes the shown and dismissed
            // events of this display.
            appOpenAd.setContentCallback(fullScreenContentCallback);
            // Without autoCommit, the callback is attached but nothing is displayed.
            if (AppUtils.autoCommit) {
                appOpenAd.show(currentActivity);
            }
        } else {
            Log.d("appopen_ad_log", "Can not show ad.");
            // A refused show triggers a load, and the load listener then posts the delayed show
            // task.
            fetchAd();
        }
    }

    public final boolean isAdAvailable() {
        if (appOpenAd != null) {
            // 14400000 ms is 4 hours. An ad loaded 5 hours ago counts as unavailable even though
            // appOpenAd is not null.
            return new Date().getTime() - loadedTime < 14400000L;
        }
        return false;
    }

    public final boolean isNetworkAvailable() {
        try {
            // If currentActivity is null, the exception is caught and the method reports no
            // network.
            NetworkInfo networkInfo = ((ConnectivityManager) currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final int secondsSince(Long lastAdImpressionTime) {
        // The result is whole seconds, truncated toward zero. For example, 2500 ms gives 2.
        long lastImpressionInMillis = Calendar.getInstance().getTimeInMillis() - lastAdImpressionTime;
        return Integer.parseInt(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(lastImpressionInMillis)));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only the current activity's destruction clears the reference, until another callback
        // sets it again.
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // AdActivity is skipped, so the ad's own screen never becomes currentActivity; show() and
        // the overlay always target an app screen.
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    /**
     * A finishing activity, such as the splash after it opens the home screen, does not take the
     * reference back from the screen that replaced it.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        if (!(activity instanceof AdActivity) && !activity.isFinishing()) {
            currentActivity = activity;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        // Only the delayed show task is cancelled. A loaded ad stays in appOpenAd for the next
        // foreground.
        AppOpenShowTask appOpenShowTask = pendingShowTask;
        if (appOpenShowTask != null) {
            handler.removeCallbacks(appOpenShowTask);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Without autoCommit or network, or within the cap (showAd would show nothing), the finish
        // callback still runs after 3000 ms so a waiting splash moves on.
        if (AppUtils.autoCommit && isNetworkAvailable() && secondsSince(lastShownTime) > AppUtils.sampleCount) {
            // On this path, no timed finish callback is scheduled. The splash relies on the ad
            // callbacks or on a failed load, and both of those check splashActive.
            showAd();
        } else {
            // This uses a fresh Handler rather than the stored one. handler.removeCallbacks in
            // onBackground() therefore does not cancel it, and it is not gated on splashActive.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (finishCallback != null) {
                        finishCallback.onFinished();
                    }
                }
            }, 3000L);
        }
        Log.d("appopen_ad_log", "onStart");
    }
}
