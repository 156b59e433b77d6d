/*
 * Binds a layout's text input, voice spinner, speed seek bar and two action cards to
 * BaseTextToVoiceBinding and handles taps on the cards. The constructor maps twenty-two view
 * slots, creates two listeners with source ids 1 and 2, and schedules a rebind that attaches them
 * to speakCard and shareCard. onClick branches on that id: 1 reads the text and the selected voice
 * and asks the TextToVoice screen to speak, and 2 shares the screen's audio file through a
 * chooser. Both branches depend on the screen stored by setVoice and do nothing while it is null.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.TextToVoice;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.callback.ActionClickListener;

public final class TextToVoiceBinding extends BaseTextToVoiceBinding implements ActionClickListener.ClickActionHandler {
    /**
     * Ids fill slots 3 to 21; slot 0 is the root, and slots 1 and 2 are the tag-marked speak and
     * share cards.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bit 1 records a new voice object and bit 2 a full rebind; read and written only under the
     * lock.
     */
    public long dirtyFlags = -1L;
    public final ActionClickListener shareClickListener;
    public final ActionClickListener speakClickListener;

    static {
        viewIndexMap.put(com.applovin.mediation.adapters.facebook.R.id.toolbar, 3);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.backBtn, 4);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.adsParentLayout, 5);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdParentLayout, 6);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdLayout, 7);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvBannerAdisLoading, 8);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.nativeAdParentLayout, 9);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.nativeAdFrameLayout, 10);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvAdisLoading, 11);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivAdLabel, 12);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.mainLayout, 13);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.container1, 14);
        viewIndexMap.put(com.applovin.mediation.adapters.facebook.R.id.textView, 15);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.voiceSpinner, 16);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.inputEditText, 17);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.container2, 18);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.speedTextView, 19);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.speedSeekBar, 20);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvGetStarted, 21);
    }

    public TextToVoiceBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the highest index in viewIndexMap, 21, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 22, viewIndexMap));
    }

    // Receives the views mapped once from the layout and hands them to the base binding.
    private TextToVoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (FrameLayout) bindings[7], (ConstraintLayout) bindings[6], (EditText) bindings[17], (FrameLayout) bindings[10], (ConstraintLayout) bindings[9], (CardView) bindings[2], (CardView) bindings[1], (SeekBar) bindings[20], (TextView) bindings[11], (TextView) bindings[8], (Spinner) bindings[16]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.shareCard.setTag(null);
        this.speakCard.setTag(null);
        root.setTag(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dataBinding, this);
        this.shareClickListener = new ActionClickListener(this, 2);
        // These ids match the branches of onClick: 2 shares and 1 speaks.
        this.speakClickListener = new ActionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setVoice(TextToVoice voice) {
        this.voice = voice;
        synchronized (this) {
            // The OR keeps a pending bit 2, so a voice set before the first rebind still leaves
            // the listeners to be attached.
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        Uri audioUri;
        // Starts empty, so a spinner with no selection makes the speak check fail.
        String voiceName = "";
        TextToVoice textToVoice;
        // Shared by both branches: it holds the audio path when sharing and the typed text when
        // speaking.
        String str;
        Intent intent;
        // Any id other than 1 or 2 falls through to a return with no effect.
        if (sourceId != 1) {
            if (sourceId == 2) {
                TextToVoice screen = this.voice;
                if (screen != null) {
                    str = screen.getAudioFilePath();
                    // The authority is the screen's package name plus ".provider", so a package
                    // "a.b" gives "a.b.provider"; it must match a provider declared for that
                    // authority.
                    String authority = screen.getPackageName() + ".provider";
                    File f = new File(str);
                    // Turns the file path into a content URI. This branch has no try, so an
                    // exception thrown here, such as for a file outside the provider's configured
                    // paths, reaches the caller.
                    audioUri = FileProvider.getPathStrategy(screen, authority).getUriForFile(f);
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("audio/*");
                    intent.putExtra(Intent.EXTRA_STREAM, audioUri);
                    // Lets the receiving app read the shared content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    screen.startActivity(Intent.createChooser(intent, "Share Audio"));
                    // Logged only after the chooser has been started.
                    screen.logEvent("TTS_Audio_Shared");
                    return;
                }
                return;
            }
            return;
        }
        textToVoice = this.voice;
        if (textToVoice != null) {
            try {
                // The views are read through the screen's bindingTTS property rather than through
                // this binding's own fields.
                BaseTextToVoiceBinding baseTextToVoiceBinding = textToVoice.bindingTTS;
                if (baseTextToVoiceBinding == null) {
                    // The thrown exception is a RuntimeException, so the catch below logs it and
                    // nothing is spoken.
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTTS");
                    throw null;
                }
                Editable text = baseTextToVoiceBinding.inputEditText.getText();
                // A null Editable or null text becomes "", which then fails the length check.
                if (text == null || (str = text.toString()) == null) {
                    str = "";
                }
                baseTextToVoiceBinding = textToVoice.bindingTTS;
                if (baseTextToVoiceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTTS");
                    throw null;
                }
                // getSelectedItem returns null when nothing is selected, and voiceName then keeps
                // its empty default.
                Object selectedItem = baseTextToVoiceBinding.voiceSpinner.getSelectedItem();
                if (selectedItem != null) {
                    String voiceText = selectedItem.toString();
                    if (voiceText != null) {
                        voiceName = voiceText;
                    }
                }
                // Speaks only when both the text and the chosen voice are present.
                if (str.length() > 0 && voiceName.length() > 0) {
                    textToVoice.speakText(str, voiceName);
                }
            } catch (Exception e) {
                // Any failure, including one from speakText, is only logged; the click then has no
                // other visible result.
                Log.d("TextToVoice", "startSpeaking: " + e);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 marks a full rebind, when the click listeners get attached.
        if ((dirtyFlags & 2) != 0) {
            this.shareCard.setOnClickListener(this.shareClickListener);
            this.speakCard.setOnClickListener(this.speakClickListener);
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
