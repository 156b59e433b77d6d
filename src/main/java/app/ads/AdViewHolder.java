/*
 * Pairs a context with the banner view made from it, so the loader and its listener share one
 * view.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.ads.MaxAdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewHolder {
    public MaxAdView adView;
    public final Context context;

    public AdViewHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
