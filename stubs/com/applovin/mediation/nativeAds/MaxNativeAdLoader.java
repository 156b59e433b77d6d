// Stand-in for AppLovin MAX's native ad loader. There is no ad server here: a load always ends in
// "no fill" (onNativeAdLoadFailed, posted on the main looper).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError("No fill"));
            }
        });
    }

    // Releases a loaded ad; no ad is ever loaded here, so there is nothing to free.
    public void destroy(MaxAd ad) {
    }
}
