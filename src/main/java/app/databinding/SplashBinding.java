/*
 * Binds a layout's card, images, progress bar and text to BaseSplashBinding and routes a tap on
 * the card to the next screen. The constructor maps seven view slots, creates one listener and
 * schedules a rebind that attaches it. setSplashScreen stores the screen and marks bit 1 dirty. A
 * tap reads the stored screen and navigates through AdNavigator to IntroScreens once privacy is
 * accepted, and otherwise to PrivacyPolicyActivity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.AdNavigator;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.IntroScreens;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.PrivacyPolicyActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.SplashScreen;

import app.callback.ActionClickListener;

public final class SplashBinding extends BaseSplashBinding implements ActionClickListener.ClickActionHandler {
    /**
     * Slots 2 to 6 come from these ids; slot 0 is the root and slot 1 is the tag-marked card.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final ActionClickListener clickListener;
    /**
     * Bit 1 means the screen changed and bit 2 means a full rebind; accessed only inside
     * synchronized blocks.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivMainBg, 2);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivSplashIcon, 3);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvGetStarted, 4);
        viewIndexMap.put(com.applovin.mediation.adapters.facebook.R.id.progressBar, 5);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvPleaseWait, 6);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 7, viewIndexMap));
    }

    // Receives the views mapped once from the layout and hands them to the base binding.
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ProgressBar) bindings[5], (TextView) bindings[6]);
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dataBinding, this);
        this.clickListener = new ActionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setSplashScreen(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
        synchronized (this) {
            // The OR keeps bit 2 if the first rebind has not run yet, so setting the screen early
            // cannot drop the listener attachment.
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void onClick(int action) {
        // The action id is not read, so each tap takes the same path.
        SplashScreen splashScreen = this.splashScreen;
        if (splashScreen != null) {
            // With privacyAccepted true the target is IntroScreens, and with false it is
            // PrivacyPolicyActivity. The screen is passed as both the first and the last argument.
            AdNavigator.navigateWithAd(splashScreen, splashScreen.privacyAccepted ? IntroScreens.class : PrivacyPolicyActivity.class, null, null, null, null, splashScreen);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 marks a full rebind, when the click listener gets attached.
        if ((dirtyFlags & 2) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
