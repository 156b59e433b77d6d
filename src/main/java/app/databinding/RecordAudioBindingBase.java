/*
 * Declares the views of the recording screen as final fields set once by the constructor: the
 * three control cards, the icon, the waveform, the recording and paused indicators, the title, the
 * back button and the banner ad views. It also declares a mutable audio field. A subclass fills
 * the fields from its resolved views and implements setAudio, and its click handler reads audio
 * each time a card is pressed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.utils.WaveFormView;

public abstract class RecordAudioBindingBase extends ViewDataBinding {
    public static final int NO_DIRTY_FLAGS = 0;
    @androidx.annotation.NonNull
    public final ImageView backButton;
    @androidx.annotation.NonNull
    public final FrameLayout bannerAdLayout;
    @androidx.annotation.NonNull
    public final TextView bannerLoadingText;
    @androidx.annotation.NonNull
    public final ConstraintLayout bannerAdParentLayout;
    @androidx.annotation.NonNull
    public final MaterialCardView pauseResumeCard;
    @androidx.annotation.NonNull
    public final MaterialCardView startCard;
    @androidx.annotation.NonNull
    public final MaterialCardView stopCard;
    @androidx.annotation.NonNull
    public final ImageView startStopIcon;

    @androidx.annotation.NonNull
    public final WaveFormView waveformView;
    @androidx.annotation.NonNull
    public final TextView recordingAudioAnim;
    /**
     * Typed only as View, so any kind of view in that layout slot passes the cast that feeds it.
     */
    @androidx.annotation.NonNull
    public final View pauseRecordingAudioAnim;
    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Not final and written by setAudio. Until then it is null, and card presses in
     * RecordAudioBindingImpl do nothing.
     */
    @Nullable
    public RecordAudio audio;

    /**
     * The parameter order must match the casts in the subclass constructor: back button, banner
     * frame, banner parent, start, pause-resume and stop cards, icon, loading text, waveform, then
     * the recording and paused indicators and the title.
     */
    public RecordAudioBindingBase(Object dataBindingComponent, View view, ImageView backButton, FrameLayout bannerAdLayout,
                                     ConstraintLayout bannerAdParentLayout, MaterialCardView startCard, MaterialCardView pauseResumeCard,
                                     MaterialCardView stopCard, ImageView startStopIcon, TextView bannerLoadingText, WaveFormView waveFormView,
                                     TextView recordingAudioAnim, View pauseRecordingAudioAnim, TextView titleText) {
        super( 0, view, dataBindingComponent);
        this.backButton = backButton;
        this.bannerAdLayout = bannerAdLayout;
        this.bannerAdParentLayout = bannerAdParentLayout;
        // The three cards share one type, so swapped arguments compile and move a click listener
        // onto the wrong card.
        this.startCard = startCard;
        this.pauseResumeCard = pauseResumeCard;
        this.stopCard = stopCard;
        this.startStopIcon = startStopIcon;
        this.bannerLoadingText = bannerLoadingText;
        this.waveformView = waveFormView;
        this.recordingAudioAnim = recordingAudioAnim;
        this.pauseRecordingAudioAnim = pauseRecordingAudioAnim;
        this.titleText = titleText;
    }

    /**
     * The implementation stores the value, merges dirty bit 1 and requests a rebind.
     */
    public abstract void setAudio(@Nullable RecordAudio recordAudio);
}
