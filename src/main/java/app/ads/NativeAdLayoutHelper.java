/*
 * Creates and loads a banner ad for a given frame on each call while AppClass.firstLaunch is set.
 * The banner is not attached here. The AdViewListener it registers adds the view to bannerAdLayout
 * and hides loadingText once it loads.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLayoutHelper {
    /**
     * Shows a banner only when AppClass.firstLaunch is set, and otherwise hides the whole
     * bannerAdParentLayout. A null bannerAdLayout loads nothing.
     */
    public static void showBannerAd(Context context, FrameLayout bannerAdLayout, ConstraintLayout bannerAdParentLayout, TextView loadingText) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (AppClass.firstLaunch) {
            // A new holder is made per call, so repeated calls each create a separate banner view.
            AdViewHolder adViewHolder = new AdViewHolder(context);
            if (bannerAdLayout != null) {
                MaxAdView maxAdView = adViewHolder.adView;
                if (maxAdView != null) {
                    bannerAdLayout.removeView(maxAdView);
                    maxAdView.destroy();
                }
                // The view is built with the holder's context and stored in the holder so the
                // listener can reach it.
                MaxAdView bannerView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", AppLovinSdk.getInstance(adViewHolder.context), adViewHolder.context);
                adViewHolder.adView = bannerView;
                bannerView.setListener(new AdViewListener(loadingText, bannerAdLayout, adViewHolder));
                bannerView.loadAd();
            }
        } else if (bannerAdParentLayout != null) {
            bannerAdParentLayout.setVisibility(View.GONE);
        }
    }
}
