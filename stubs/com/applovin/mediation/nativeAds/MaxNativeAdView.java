// Stand-in for AppLovin MAX's native ad view: a FrameLayout holding a rendered native ad. Ads never
// fill here, so none is ever handed to the app.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
