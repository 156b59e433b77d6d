/*
 * Reacts to banner load events. A failed load shows the optional placeholder, and a successful
 * load hides it and puts the holder's current banner view into the container. The other callbacks
 * do nothing.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public final class AdViewListener implements MaxAdViewAdListener {
    public final FrameLayout adContainer;
    public final AdViewHolder adViewHolder;
    public final TextView placeholder;

    public AdViewListener(TextView placeholder, FrameLayout adContainer, AdViewHolder adViewHolder) {
        this.placeholder = placeholder;
        this.adContainer = adContainer;
        this.adViewHolder = adViewHolder;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The placeholder is optional.
        View view = this.placeholder;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        View view = this.placeholder;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        MaxAdView maxAdView = this.adViewHolder.adView;
        // Removing first keeps a repeat load from adding the same view twice, because addView
        // throws if the child already has a parent. Removing a view that is not a child does
        // nothing.
        this.adContainer.removeView(maxAdView);
        this.adContainer.addView(this.adViewHolder.adView);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
