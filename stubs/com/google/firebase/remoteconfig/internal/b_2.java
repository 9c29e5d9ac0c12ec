// Stand-in for Firebase Remote Config's fetch handler (Firebase is not served): its settings store,
// custom headers and the cache of fetched values.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import config.ConfigCache;
import config.FetchSettings;

import execution.InlineExecutor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class b_2 {
    /** The default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;

    public final Executor c = InlineExecutor.INSTANCE;
    public final ConfigCache e = new ConfigCache();
    public final FetchSettings g;
    public final Map<String, String> h = new HashMap<>();

    public b_2(Context context) {
        g = new FetchSettings(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
    }
}
