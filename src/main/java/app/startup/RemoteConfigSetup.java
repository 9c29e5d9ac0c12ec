/*
 * Sets up Remote Config for one run and starts a fetch. First it queues a settings update with a
 * one-hour fetch interval on the client's executor. Next it parses the bundled defaults XML into a
 * key/value map, wraps the map in a ConfigSnapshot and stores it in the defaults cache. Last it
 * builds the fetch task chain. RemoteConfigFetchHandler handles a successful fetch through
 * FunctionCallback, and FailureHandler handles a failure, both tied to the shared AppStateListener
 * instance.
 */
package app.startup;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import chain.ConfigStep;

import com.google.firebase.remoteconfig.internal.b_2;
import com.zennora.password.show.view.all.wifi.password.app.R;
import com.zennora.password.show.view.all.wifi.password.app.ads.AppStateListener;

import config.CachedFetchContinuation;
import config.ConfigSnapshot;

import defaults.DefaultsStep;

import execution.InlineExecutor;

import fetch.FetchStep;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import listeners.FailureHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import platform.AppHost;

import remote.ConfigSettings;
import remote.RemoteConfigClient;
import remote.RemoteConfigRegistry;
import remote.SettingsCallable;

public final class RemoteConfigSetup {
    public static final void fetchRemoteConfig() {
        AppStateListener listener = AppStateListener.INSTANCE;
        InlineExecutor executor = InlineExecutor.INSTANCE;
        RemoteConfigClient config = AppHost.getInstance().get(RemoteConfigRegistry.class).getDefault();

        ConfigSettings.Builder builder = new ConfigSettings.Builder();
        builder.fetchIntervalSeconds = 3600L;
        ConfigSettings settings = new ConfigSettings(builder);
        // The returned task is not waited on, so the settings update runs on the client's executor
        // alongside the parsing and fetching below.
        Tasks.call(config.executor, new SettingsCallable(config, settings));

        Context context = config.context;
        HashMap<String, String> values = new HashMap<>();

        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xmlParser = resources.getXml(R.xml.remoteconfig);

                String key = null;

                String value = null;
                int eventType = xmlParser.getEventType();
                String nodeName = null;

                // 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG, 4 = TEXT
                while(eventType != XmlPullParser.END_DOCUMENT) {
                    int tagIndex;
                    // The current element name tells a later TEXT event whether its text belongs
                    // to a key or a value.
                    if (eventType == XmlPullParser.START_TAG) {
                        nodeName = xmlParser.getName();
                    } else {
                        String text;
                        if (eventType == XmlPullParser.END_TAG) {
                            // Closing an entry stores the pair only when both parts were seen.
                            // Both are then reset, so the next entry cannot inherit a stale key or
                            // value.
                            if (xmlParser.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    values.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }

                                key = null;
                                value = null;
                            }

                            // Clearing the name on every end tag means text after a closed element
                            // is not given to that element.
                            nodeName = null;
                        } else {
                            if (eventType == XmlPullParser.TEXT && nodeName != null) {
                                int hash = nodeName.hashCode();
                                // The hash switch only narrows the choice, and the equals check
                                // settles it, so a different name with the same hash still gives
                                // -1.
                                switch (hash) {
                                case 106079:
                                    tagIndex = nodeName.equals("key") ? 0 : -1;
                                    break;
                                case 111972721:
                                    tagIndex = nodeName.equals("value") ? 1 : -1;
                                    break;
                                default:
                                    tagIndex = -1;
                                }
                                switch (tagIndex) {
                                case 0:
                                    text = xmlParser.getText();
                                    key = text;
                                    break;
                                case 1:
                                    text = xmlParser.getText();
                                    value = text;
                                    break;
                                // Text directly under any other element, including the entry
                                // element itself, only logs a warning and is otherwise ignored.
                                default:
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                }
                            }
                        }
                    }
                    eventType = xmlParser.next();
                }
            }
        } catch (IOException | XmlPullParserException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        // The snapshot stays null only if building it throws, and in that case no defaults are
        // written to the cache.
        ConfigSnapshot data = null;
        try {
            Date defaultDate = ConfigSnapshot.DEFAULT_TIME;

            JSONObject familyObject = new JSONObject();
            Date lastFetchTime = ConfigSnapshot.DEFAULT_TIME;

            JSONArray rolloutMetadata = new JSONArray();

            JSONObject namespacesObject = new JSONObject();

            JSONObject firstLevel = new JSONObject(values);

            // The defaults map becomes the snapshot's top-level config, with the default time,
            // empty rollout metadata and 0L.
            data = new ConfigSnapshot(firstLevel, lastFetchTime, rolloutMetadata, namespacesObject, 0L);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }

        if (data != null) {
            // The defaults go into the cache first, and DefaultsStep then runs on the inline
            // executor once that write succeeds.
            config.defaultsCache.put(data).onSuccessTask(executor, DefaultsStep.INSTANCE);
        }

        b_2 fetchHandler = config.fetchHandler;

        // The minimum fetch interval is read by key from stored settings, and b_2.i is used when
        // no value is stored.
        long interval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", b_2.i);

        // The base headers are copied into a new map, so adding the fetch-type header leaves the
        // handler's own map unchanged.
        HashMap headers = new HashMap(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // The steps run in order: a cached-fetch continuation on the handler's executor using the
        // interval and headers, FetchStep inline, and then ConfigStep on the client's executor.
        // Each onSuccessTask step runs only if the step before it succeeded.
        Task task = fetchHandler.e.b().continueWith(fetchHandler.c, new CachedFetchContinuation(fetchHandler, interval, headers)).onSuccessTask(executor, FetchStep.INSTANCE).onSuccessTask(config.executor, new ConfigStep(config));

        RemoteConfigFetchHandler callback = new RemoteConfigFetchHandler(config);

        // A success hands the task result to the fetch handler through the function adapter, and
        // any failure in the chain goes to the failure handler instead.
        task.addOnSuccessListener(new FunctionCallback(callback)).addOnFailureListener(new FailureHandler(listener));
    }
}
