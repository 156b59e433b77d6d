/*
 * Places a loaded native ad view into a container and keeps a single live native ad in
 * NativeAdLoaderHolder. On each load, the ad stored there is destroyed through the shared loader,
 * the placeholder is hidden, and the new ad view replaces every view in the container. On failure,
 * the placeholder is shown and the error is logged.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends MaxNativeAdListener {
    public final FrameLayout adContainer;
    public final TextView placeholder;

    public NativeAdListener(FrameLayout adContainer, TextView placeholder) {
        this.placeholder = placeholder;
        this.adContainer = adContainer;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        View view = this.placeholder;
        if (view != null) {
            // The placeholder shows on failure. A null placeholder is skipped.
            view.setVisibility(View.VISIBLE);
        }
        Log.d("nativeAds", "onNativeAdLoadFailed: " + error);
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        MaxAd maxAd = NativeAdLoaderHolder.nativeAd;
        // The previous ad is destroyed before the new one is stored. The loader must be set by
        // then, or an uninitialized property error is thrown.
        if (maxAd != null) {
            MaxNativeAdLoader maxNativeAdLoader = NativeAdLoaderHolder.nativeAdLoader;
            if (maxNativeAdLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeAdLoader");
                throw null;
            }
            maxNativeAdLoader.destroy(maxAd);
        }
        View view = this.placeholder;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        NativeAdLoaderHolder.nativeAd = ad;
        // Clearing first keeps only the newest ad view in the container. With a null container the
        // ad is still stored but not displayed.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (adContainer != null) {
            adContainer.addView(maxNativeAdView);
        }
    }
}
