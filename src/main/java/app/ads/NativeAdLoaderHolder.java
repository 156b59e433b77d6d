/*
 * Holds the shared native ad loader and the last native ad it delivered.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public final class NativeAdLoaderHolder {
    public static MaxNativeAdLoader nativeAdLoader;
    public static MaxAd nativeAd;
}
