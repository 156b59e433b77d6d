/*
 * Holds the views of a list screen: a RecyclerView, a banner ad container and a native ad
 * container, each with its parent layout, and two loading texts. It has no binding logic of its
 * own; the constructor only stores the views. The fields are assigned by name, so the mismatch
 * between parameter order and field order matters only to callers of the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final FrameLayout nativeAdFrameLayout;

  public final ConstraintLayout nativeAdParentLayout;

  public final FrameLayout bannerAdLayout;

  public final ConstraintLayout bannerAdParentLayout;

  public final RecyclerView recyclerView;

  public final TextView bannerLoadingText;

  public final TextView adLoadingText;
  /**
   * Parameter order differs from field order, so a subclass must pass the views in this signature
   * order, with adLoadingText before bannerLoadingText.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, FrameLayout bannerAdLayout, ConstraintLayout bannerAdParentLayout
          , FrameLayout nativeAdFrameLayout, ConstraintLayout nativeAdParentLayout, RecyclerView recyclerView, TextView adLoadingText
          , TextView bannerLoadingText) {
    super(0, _root, _bindingComponent);
    this.bannerAdLayout = bannerAdLayout;
    this.bannerAdParentLayout = bannerAdParentLayout;
    this.nativeAdFrameLayout = nativeAdFrameLayout;
    this.nativeAdParentLayout = nativeAdParentLayout;
    this.recyclerView = recyclerView;
    this.adLoadingText = adLoadingText;
    this.bannerLoadingText = bannerLoadingText;
  }
}
