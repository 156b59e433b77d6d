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
     * constraintLayout. A null frameLayout loads nothing.
     */
    public static void showBannerAd(Context context, FrameLayout frameLayout, ConstraintLayout constraintLayout, TextView textView) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (AppClass.firstLaunch) {
            AdViewHolder adViewHolder = new AdViewHolder(context);
            if (frameLayout != null) {
                MaxAdView maxAdView = adViewHolder.adView;
                if (maxAdView != null) {
                    frameLayout.removeView(maxAdView);
                    maxAdView.destroy();
                }
                MaxAdView maxAdView2 = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", AppLovinSdk.getInstance(adViewHolder.context), adViewHolder.context);
                adViewHolder.adView = maxAdView2;
                // The listener is attached before loadAd, so the load result is never missed.
                maxAdView2.setListener(new AdViewListener(textView, frameLayout, adViewHolder));
                MaxAdView maxAdView3 = adViewHolder.adView;
                if (maxAdView3 != null) {
                    maxAdView3.loadAd();
                }
            }
        } else if (constraintLayout != null) {
            // View.GONE also frees the space the layout took.
            constraintLayout.setVisibility(View.GONE);
        }
    }
}
