/*
 * Holds the views of the intro screen and the IntroScreens instance that its clicks act on, for a
 * subclass to fill in and bind. The constructor only stores the views it is given, and
 * setIntroScreens is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.IntroScreens;

public abstract class IntroScreenBinding extends ViewDataBinding {
  public final CardView nextCard;

  public final ImageView backgroundImage;

  public final ConstraintLayout skipLayout;

  public final TextView nextButton;

  public final ViewPager viewPager;

  public final DotsIndicator dotsIndicator;


  /**
   * Stays null until setIntroScreens runs; IntroScreenBindingImpl reads it on each click, so a
   * click before then does nothing.
   */
  public IntroScreens mIntroScreens;

  /**
   * Parameters come in a different order from the fields, so a subclass must pass the views in
   * this signature order: nextCard, skipLayout, dotsIndicator, backgroundImage, nextButton,
   * viewPager.
   */
  public IntroScreenBinding(Object _bindingComponent, View _root, CardView nextCard, ConstraintLayout skipLayout,
                            DotsIndicator dotsIndicator, ImageView backgroundImage, TextView nextButton, ViewPager viewPager) {
    super(0, _root, _bindingComponent);
    this.nextCard = nextCard;
    this.skipLayout = skipLayout;
    this.dotsIndicator = dotsIndicator;
    this.backgroundImage = backgroundImage;
    this.nextButton = nextButton;
    this.viewPager = viewPager;
  }

  public abstract void setIntroScreens(IntroScreens introScreens);
}
