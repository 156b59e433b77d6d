/*
 * Declares the views of a list screen with banner and native ad areas: two ad frames with their
 * parent layouts and loading texts, and a RecyclerView. The constructor stores each of them once
 * as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView adLoadingText;
    @androidx.annotation.NonNull
    public final FrameLayout bannerAdLayout;
    @androidx.annotation.NonNull
    public final TextView bannerLoadingText;
    @androidx.annotation.NonNull
    public final ConstraintLayout bannerAdParentLayout;
    @androidx.annotation.NonNull
    public final FrameLayout nativeAdFrameLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout nativeAdParentLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    public ToolbarBindingBase(Object dataBindingComponent, View view,
                                 FrameLayout bannerAdLayout, ConstraintLayout bannerAdParentLayout,
                                 FrameLayout nativeAdFrameLayout, ConstraintLayout nativeAdParentLayout,
                                 RecyclerView recyclerView, TextView adLoadingText, TextView bannerLoadingText) {
        super( 0, view, dataBindingComponent);
        this.bannerAdLayout = bannerAdLayout;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.nativeAdParentLayout = nativeAdParentLayout;
        this.recyclerView = recyclerView;
        this.adLoadingText = adLoadingText;
        this.bannerLoadingText = bannerLoadingText;
    }
}
