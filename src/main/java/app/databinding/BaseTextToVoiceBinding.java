/*
 * Holds typed references to a text input, a voice spinner, a speed seek bar, share and speak cards
 * and several ad containers, plus the TextToVoice screen object whose setter a subclass
 * implements. TextToVoiceBinding fills these views from its mapped slots and attaches listeners to
 * the two cards.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.TextToVoice;

public abstract class BaseTextToVoiceBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView backButton;
    public final FrameLayout bannerAdLayout;
    public final ConstraintLayout bannerAdParentLayout;
    public final TextView bannerAdLoadingText;
    public final CardView shareCard;
    public final CardView speakCard;
    public final FrameLayout nativeAdFrameLayout;
    public final ConstraintLayout nativeAdParentLayout;
    public final TextView adLoadingText;
    public final EditText inputEditText;
    public final SeekBar speedSeekBar;
    public final Spinner voiceSpinner;
    /**
     * Set through setVoice; TextToVoiceBinding.onClick reads it on each click and does nothing
     * when it is null.
     */
    public TextToVoice voice;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public abstract void setVoice(TextToVoice textToVoice);

    /**
     * Parameters are positional: shareCard comes before speakCard, and TextToVoiceBinding passes
     * slot 2 and then slot 1 for them. Both are CardViews, so a swap would compile and tie each
     * listener to the other card.
     */
    public BaseTextToVoiceBinding(Object _bindingComponent, View _root, ImageView backButton, FrameLayout bannerAdLayout, ConstraintLayout bannerAdParentLayout, EditText inputEditText, FrameLayout nativeAdFrameLayout, ConstraintLayout nativeAdParentLayout, CardView shareCard, CardView speakCard, SeekBar speedSeekBar, TextView adLoadingText, TextView bannerAdLoadingText, Spinner voiceSpinner) {
        super(0, _root, _bindingComponent);
        this.backButton = backButton;
        this.bannerAdLayout = bannerAdLayout;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.inputEditText = inputEditText;
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.nativeAdParentLayout = nativeAdParentLayout;
        this.shareCard = shareCard;
        this.speakCard = speakCard;
        this.speedSeekBar = speedSeekBar;
        this.adLoadingText = adLoadingText;
        this.bannerAdLoadingText = bannerAdLoadingText;
        this.voiceSpinner = voiceSpinner;
    }
}
