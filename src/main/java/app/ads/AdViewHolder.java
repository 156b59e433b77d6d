package app.ads;

import android.content.Context;

import com.applovin.mediation.ads.MaxAdView;

import j9.Intrinsics;

public final class AdViewHolder {
    /**
     * Null until showBannerAd assigns it. Listeners read it after each load.
     */
    public MaxAdView adView;
    public final Context context;

    public AdViewHolder(Context context) {
        Intrinsics.e(context, "context");
        this.context = context;
    }
}
