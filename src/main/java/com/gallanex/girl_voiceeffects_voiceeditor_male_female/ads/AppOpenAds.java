/*
 * Loads an AppLovin MAX app-open ad as soon as it is built and tries to show it each time the
 * whole app process comes to the foreground. The constructor registers the object as a process
 * lifecycle observer, so onStart runs on every process ON_START. onStart shows the ad only when
 * the SDK is initialized and an ad is ready, and otherwise requests one. Closing the ad, or
 * failing to display it, starts a new load so that an ad can be ready for the next return to the
 * foreground.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAds implements LifecycleObserver, MaxAdListener {
    public Context context;
    public final MaxAppOpenAd appOpenAd;
    public AppOpenAds(Context context) {

        // observe the process lifecycle to show the ad on foreground
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        if (context != null) {
            this.context = context;
        }

        // Throws when context is null, so a context is required; the null check above only skips
        // the field assignment.
        Intrinsics.checkNotNull(context);
        this.appOpenAd = new MaxAppOpenAd("YOUR_AD_UNIT_ID", context);
        this.appOpenAd.setListener(this);
        this.appOpenAd.loadAd();

    }

    @Override
    public final void onAdLoaded(@NonNull MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        Log.d("appOpenAds", "onAdLoadFailed: " + error);
    }

    @Override
    public final void onAdDisplayed(@NonNull MaxAd ad) {

    }

    /**
     * Loads a replacement as soon as the ad closes, so the next foreground start can find one
     * ready.
     */
    @Override
    public final void onAdHidden(@NonNull MaxAd ad) {
        if (appOpenAd != null) {
            appOpenAd.loadAd();
        }
    }

    @Override
    public final void onAdClicked(@NonNull MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        if (appOpenAd != null) {
            appOpenAd.loadAd();
        }
        Log.d("appOpenAds", "onAdDisplayFailed: " + error);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (this.appOpenAd != null) {
            // When the SDK is not yet initialized nothing happens at all: no ad is shown and no
            // load is requested.
            if (AppLovinSdk.getInstance(context).isInitialized()) {

                // show a ready ad, otherwise request a new one
                if (this.appOpenAd.isReady()) {
                    this.appOpenAd.showAd("YOUR_AD_UNIT_ID");
                } else {
                    this.appOpenAd.loadAd();
                }
            }

        }

    }

}
