/*
 * Sets up the app process: starts Firebase and Analytics, begins a remote config fetch and creates
 * the app-open ad object. It then copies remote values into public static fields that other code
 * reads. The fetch runs asynchronously, while parseFirebase runs on the main thread after a fixed
 * 3 s delay. If the fetch has not been activated by then, parseFirebase reads whatever values were
 * already active. The folder fields are set only by initFolders, which onCreate does not call. The
 * activity and lifecycle callbacks have empty bodies.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ads.AppOpenAds;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppClass extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * These defaults hold until parseFirebase runs, about 3 s after onCreate. The four remote
     * strings and playData are null until then.
     */
    public static int sessionCount = 1;
    public static boolean firstLaunch = true;
    public static boolean adsEnabled = true;
    public static String adUnitId, analyticsId, adUrl, crashlyticsId;
    public static Boolean playData;
    /**
     * Public Downloads/"Voice Changer" (saved results) and its "Recordings" and "Effects"
     * sub-folders; null until initFolders runs.
     */
    public static File mainFolder, savedFolder, recordingsFolder, effectsFolder;

    /**
     * Resolves to Downloads/Voice Changer/Recordings and Downloads/Voice Changer/Effects. Each
     * mkdirs also creates the missing parent, and their results are not checked, so a failure
     * leaves the File fields set but the folders absent.
     */
    public static void initFolders(Context context) {
        mainFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Voice Changer");
        savedFolder = mainFolder;
        recordingsFolder = new File(mainFolder, "Recordings");
        effectsFolder = new File(mainFolder, "Effects");
        recordingsFolder.mkdirs();
        effectsFolder.mkdirs();
    }

    @Override
    public final void onCreate()  {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
        FirebaseSetup.fetchRemoteConfig(this);
        // The instance is not stored here; its constructor registers it with the process lifecycle
        // and starts the first ad load.
        new AppOpenAds(this);

        Handler handler = new Handler(Looper.getMainLooper());

        // read the fetched remote values after a short delay
        handler.postDelayed(() -> {

            parseFirebase();

        }, 3000);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {

    }

    public static final class FirebaseSetup {
        public static void fetchRemoteConfig(Context context) {
            FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
            // settings with a zero minimum fetch interval
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // A zero interval lets every fetch request go to the server instead of reusing values
            // fetched recently.
            settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
            // The settings are applied on remote config's own executor; the returned task is not
            // awaited before the fetch below.
            Tasks.call(remoteConfig.executor, () -> {
                remoteConfig.setConfigSettings(settings);
                return null;
            });
            // A successful fetch makes the fetched values the active ones.
            remoteConfig.fetch().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    remoteConfig.activate();
                }
            });
        }
    }
    private void parseFirebase() {
        // Both fields go back to their initial values each time this runs.
        sessionCount = 1;
        firstLaunch = true;
        // With no such key, getBoolean yields remote config's boolean default, false.
        playData = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase").getBoolean("play_data");

        String adJsonList = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase").getString("ad_json_list");
        Log.d("bundle here", "bundle: " + adJsonList);
        try {
            // Expects a JSON array whose first object holds every key below, for example
            // [{"enabled":true,"ad":"x","analytical_id":"y","ad_url":"z","firebase_crashlytics":"w"}].
            // An empty string, an empty array or a missing key throws JSONException and turns ads
            // off. Fields assigned before the failing key keep their new values. For example, if
            // only "ad_url" is missing, adUnitId and analyticsId are updated, adUrl and
            // crashlyticsId keep their old values, and adsEnabled ends up false.
            JSONArray jsonArray = new JSONArray(adJsonList);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            adsEnabled = jsonObject.getBoolean("enabled");
            adUnitId = jsonObject.getString("ad");
            analyticsId = jsonObject.getString("analytical_id");
            adUrl = jsonObject.getString("ad_url");
            crashlyticsId = jsonObject.getString("firebase_crashlytics");

        } catch (JSONException e) {
            adsEnabled = false;
        }
    }
}
