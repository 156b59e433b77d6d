/*
 * Loads one interstitial ad, reloads it, and listens to its own events. The constructor starts the
 * first load. Closing the ad or a failed display requests a new one at once. A failed load
 * schedules a retry on the main thread with an exponential delay, and retryCount links the failure
 * and success callbacks.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class InterstitialAdManager implements MaxAdListener {
    public final Activity activity;
    public final String logTag;
    public MaxInterstitialAd interstitialAd;
    /**
     * Consecutive load failures since the last success, which set the retry delay.
     */
    public double retryCount;

    public InterstitialAdManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.logTag = "interstitialAd";
        loadInterstitialAd();
    }

    public final void loadInterstitialAd() {
        // Each call builds a fresh ad object and replaces the field, so readers of interstitialAd
        // always see the newest one.
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this.activity);
        this.interstitialAd = maxInterstitialAd;
        maxInterstitialAd.setListener(this);
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    /**
     * Once the ad is closed, the next one is requested so it can be ready for the next due
     * navigation.
     */
    @Override
    public void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.d(this.logTag, "onAdLoadFailed: " + maxError);
        double failures = this.retryCount + 1;
        this.retryCount = failures;
        // The delay is 2^min(6, failures) seconds. One failure waits 2 s, three wait 8 s, and six
        // or more are capped at 64 s.
        long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6.0d, failures)));
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadInterstitialAd(), millis);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        // A success resets the backoff, so the next failure waits 2 s again.
        this.retryCount = 0.0d;
    }
}
