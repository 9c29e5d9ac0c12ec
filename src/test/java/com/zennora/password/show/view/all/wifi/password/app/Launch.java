package com.zennora.password.show.view.all.wifi.password.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.zennora.password.show.view.all.wifi.password.app.ads.ApplicationClass;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** Starts the app the way Android does: the manifest's launcher activity, then what it starts. */
final class Launch {

    /**
     * Installs the manifest's content providers, as Android does before any activity (the test
     * host leaves them out), then launches the launcher activity and lets the splash run; returns
     * the intent the splash started.
     */
    static Intent afterSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A launch within the same test starts as a new process too, with this application's
        // app-open manager observing it.
        endProcess();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(((ApplicationClass) app).appOpenManager);
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Ends the test's process: clears the library singletons that outlive a test's application
     * (the start-up initializer, the process lifecycle and its observers), so that the next
     * application starts as in a new process. Tests that launch the app call it when they end.
     */
    static void endProcess() throws Exception {
        set(AppInitializer.class, null, "sInstance", null);
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        set(owner.getClass(), owner, "startedCounter", 0);
        set(owner.getClass(), owner, "resumedCounter", 0);
        set(owner.getClass(), owner, "pauseSent", true);
        set(owner.getClass(), owner, "stopSent", true);
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        set(LifecycleRegistry.class, registry, "observerMap", new FastSafeIterableMap<>());
        registry.setCurrentState(Lifecycle.State.CREATED);
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Starts the activity an intent names, as the system would, and returns it resumed. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
