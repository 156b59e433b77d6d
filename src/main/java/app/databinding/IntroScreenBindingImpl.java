/*
 * Connects the intro screen's Next card and Skip layout to one onClick, keyed by the number each
 * ActionClickListener carries. The constructor maps views out of the inflated root, sets dirty bit
 * 0x2 and asks for a rebind, and the first executeBindings then attaches both listeners.
 * setIntroScreens supplies the screen the clicks act on. Skip opens MainActivity; Next moves the
 * ViewPager on or, after the last slide, saves a preference flag and opens MainActivity, with each
 * exit logging an analytics event.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.IntroScreens;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import adapters.IntroPagerAdapter;
import app.callback.ActionClickListener;

public final class IntroScreenBindingImpl extends IntroScreenBinding implements ActionClickListener.ClickActionHandler {

  public final ActionClickListener nextClickListener;
  public final ActionClickListener skipClickListener;
  /**
   * Starts with every bit set and is overwritten in the constructor; each read and write takes the
   * lock on this.
   */
  public long dirtyFlags = -1L;
  /**
   * Slots 0 to 2 are not listed here; the constructor takes them as the root layout, skipLayout
   * and nextCard and clears their tags.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.ivMainBg, 3);
    viewIdToIndex.put(R.id.vpIntro, 4);
    viewIdToIndex.put(R.id.dotsIndicator, 5);
    viewIdToIndex.put(R.id.tvSkip, 6);
    viewIdToIndex.put(R.id.tvNextBtn, 7);
  }

  public IntroScreenBindingImpl(DataBindingComponent component, View root) {
    // 8 is the array size, for slots 0 through 7.
    this(component, root, ViewDataBinding.mapBindings(root, 8, viewIdToIndex));
  }

  private IntroScreenBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 2 is the Next card and slot 1 the Skip layout; the casts follow the base constructor's
    // parameter order.
    super(component, root, ((CardView) bindings[2]), ((ConstraintLayout) bindings[1])
        , ((DotsIndicator) bindings[5]), ((ImageView) bindings[3]), ((TextView) bindings[7]), ((ViewPager) bindings[4])
    );
    this.nextCard.setTag(null);
    this.skipLayout.setTag(null);
    ((ConstraintLayout) bindings[0])
        .setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so that the binding can be
    // looked up from the view.
    root.setTag(R.id.dataBinding, this);
    // The number given to each listener is the sourceId that onClick switches on: 1 is Skip and 2
    // is Next.
    this.nextClickListener = new ActionClickListener(this, 2);
    this.skipClickListener = new ActionClickListener(this, 1);
    synchronized (this) {
      // 0x2 tells the first executeBindings to attach the click listeners.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a bit raised during binding is kept for the next
      // pass and not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // setIntroScreens raises only 0x1, which this method ignores. The listeners need no rebinding
    // because onClick reads mIntroScreens at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs on the first pass only, because the constructor is the only place that sets 0x2.
      this.nextCard.setOnClickListener(this.nextClickListener);
      this.skipLayout.setOnClickListener(this.skipClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    IntroScreens introScreens;
    switch (sourceId) {
      // Skip: go straight to the main screen
      case 1:
        introScreens = this.mIntroScreens;
        // With no screen set the click is ignored, so no activity starts and no event is logged.
        if (introScreens != null) {
          introScreens.startActivity(new Intent(introScreens.getApplicationContext(), MainActivity.class));

          // Firebase Analytics Event
          FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(introScreens);
          Bundle bundle = new Bundle();
          bundle.putString("_", "_");
          analytics.logEvent("IntroSlider_Skip_Button_Click", bundle);
        }
        break;
      // Next: show the following slide, or finish the intro after the last one
      case 2:
        introScreens = this.mIntroScreens;
        if (introScreens != null) {
          IntroScreenBinding activityIntroScreenBinding = introScreens.binding;
          if (activityIntroScreenBinding == null) {
            // This call throws and names the unset property, so the throw below it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // The next slide's index, e.g. with 3 slides and item 1 showing it is 2, which is below
          // 3, so the pager moves to slide 2; from item 2 it is 3, which is not below 3, so the
          // intro finishes.
          int indexOfCurrentContent = activityIntroScreenBinding.viewPager.getCurrentItem() + 1;
          IntroPagerAdapter introSlidesAdapter = introScreens.adapter;
          if (introSlidesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
          }
          if (indexOfCurrentContent < introSlidesAdapter.getCount()) {
            IntroScreenBinding introBinding = introScreens.binding;
            if (introBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            introBinding.viewPager.setCurrentItem(indexOfCurrentContent);
          } else {
            Context applicationContext = introScreens.getApplicationContext();
            // Saves introScreen as true in the private "VoiceChanger" preferences; apply writes it
            // in the background.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("VoiceChanger", Context.MODE_PRIVATE);
            sharedPreferences.edit().putBoolean("introScreen", true).apply();
            Intent intent = new Intent(introScreens.getApplicationContext(), MainActivity.class);
            introScreens.startActivity(intent);
            // Firebase Analytics Event
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(introScreens);
            Bundle bundle = new Bundle();
            bundle.putString("_", "_");
            analytics.logEvent("IntroSlider_Start_Button_Click", bundle);
          }
        }
        break;
    }
  }

  @Override
  public final void setIntroScreens(IntroScreens introScreens) {
    this.mIntroScreens = introScreens;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // notifyChange tells all property observers of the change, and requestRebind schedules a
    // binding pass.
    notifyChange();
    requestRebind();
  }
}
