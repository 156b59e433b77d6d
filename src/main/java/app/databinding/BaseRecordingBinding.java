/*
 * Holds typed references to ten views of a layout, among them a back button, counter and title
 * texts, a start control and several ad containers, for a subclass to fill from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRecordingBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView backButton;
    public final FrameLayout bannerAdLayout;
    public final ConstraintLayout bannerAdParentLayout;
    public final TextView bannerAdLoadingText;
    public final TextView counterText;
    public final FrameLayout nativeAdFrameLayout;
    public final ConstraintLayout nativeAdParentLayout;
    public final TextView adLoadingText;
    public final RelativeLayout startRecordingButton;
    public final TextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters are positional and differ from the field order. RecordingBinding, for example,
     * passes slot 13 as counterText and slot 11 as titleText; both are TextViews, so swapping them
     * would still compile and bind the wrong views.
     */
    public BaseRecordingBinding(Object _bindingComponent, View _root, ImageView backButton, FrameLayout bannerAdLayout, ConstraintLayout bannerAdParentLayout, TextView counterText, FrameLayout nativeAdFrameLayout, ConstraintLayout nativeAdParentLayout, RelativeLayout startRecordingButton, TextView titleText, TextView adLoadingText, TextView bannerAdLoadingText) {
        super(0, _root, _bindingComponent);
        this.backButton = backButton;
        this.bannerAdLayout = bannerAdLayout;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.counterText = counterText;
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.nativeAdParentLayout = nativeAdParentLayout;
        this.startRecordingButton = startRecordingButton;
        this.titleText = titleText;
        this.adLoadingText = adLoadingText;
        this.bannerAdLoadingText = bannerAdLoadingText;
    }
}
