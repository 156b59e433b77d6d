package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list screen views only; it declares no variable or setter.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
  public final FrameLayout bottomFrame;

  public final ConstraintLayout bottomLayout;

  public final FrameLayout topFrame;

  public final ConstraintLayout topLayout;

  public final RecyclerView itemList;

  public final TextView subtitleText;

  public final TextView titleText;
  /**
   * Parameter order differs from field order, so a subclass must pass the views in this signature
   * order, with titleText before subtitleText.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, FrameLayout topFrame, ConstraintLayout topLayout
          , FrameLayout bottomFrame, ConstraintLayout bottomLayout, RecyclerView itemList, TextView titleText
          , TextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.topFrame = topFrame;
    this.topLayout = topLayout;
    this.bottomFrame = bottomFrame;
    this.bottomLayout = bottomLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
