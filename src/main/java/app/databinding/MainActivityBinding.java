/*
 * Holds the main menu views and the MainActivity that handles clicks on them: six feature cards, a
 * sponsored button, a native ad frame inside its parent layout with a loading text, and the scroll
 * view. The constructor only stores the views, and setActivity is left to a subclass. inflate
 * builds the binding for R.layout.activity_main through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.MainActivity;

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * 0 means no observable local fields are tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialCardView textToVoiceCard;
  public final MaterialCardView openAudioCard;
  public final MaterialCardView recordCard;
  public final MaterialCardView myCollectionCard;
  public final MaterialCardView relaxingSoundCard;
  public final MaterialCardView voiceMessageCard;
  public final ConstraintLayout nativeAdParent;
  public final FrameLayout nativeAdFrame;
  public final ScrollView scrollView;
  public final TextView adLoadingText;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View sponsoredButton;

  /**
   * Null until setActivity runs; MainActivityBindingImpl reads it on every card click, so clicks
   * before then do nothing.
   */
  public MainActivity mActivity;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The parameter order differs from the field order, so a subclass must pass the views in this
   * order, starting with myCollectionCard.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, MaterialCardView myCollectionCard, MaterialCardView openAudioCard,
                             MaterialCardView recordCard, MaterialCardView relaxingSoundCard, View sponsoredButton,
                             MaterialCardView textToVoiceCard, MaterialCardView voiceMessageCard, FrameLayout nativeAdFrame,
                             ConstraintLayout nativeAdParent, ScrollView scrollView, TextView adLoadingText) {
    super(0, _root, _bindingComponent);
    this.myCollectionCard = myCollectionCard;
    this.openAudioCard = openAudioCard;
    this.recordCard = recordCard;
    this.relaxingSoundCard = relaxingSoundCard;
    this.sponsoredButton = sponsoredButton;
    this.textToVoiceCard = textToVoiceCard;
    this.voiceMessageCard = voiceMessageCard;
    this.nativeAdFrame = nativeAdFrame;
    this.nativeAdParent = nativeAdParent;
    this.scrollView = scrollView;
    this.adLoadingText = adLoadingText;
  }

  public abstract void setActivity(MainActivity activity);

  public static MainActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned without being added to any
    // ViewGroup, and the caller must place it itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
  }
}
