/*
 * Binds the recording screen and turns presses on its three control cards into coroutines launched
 * in the RecordAudio scope. The constructor resolves fourteen view slots, builds three
 * ActionClickListeners with ids 1, 2 and 3, marks bit 2 dirty and requests a rebind.
 * executeBindings then attaches those listeners to the start, pause-resume and stop cards. onClick
 * branches on the id and reads the audio field at click time, so presses have no effect until
 * setAudio has run.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.utils.WaveFormView;

import app.callback.ActionClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.listeners.CancelRecordingCoroutine;
import app.listeners.ResumeRecordingCoroutine;
import app.listeners.StartRecordingButtonCoroutine;
import app.listeners.StopRecordingButtonCoroutine;

public final class RecordAudioBindingImpl extends RecordAudioBindingBase implements ActionClickListener.ClickActionHandler {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 flags a new audio value and bit 2 the one-time listener setup. The constructor
     * overwrites the all-bits starting value with 2.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.Nullable
    public final ActionClickListener pauseResumeListener;
    @androidx.annotation.Nullable
    public final ActionClickListener stopListener;
    @androidx.annotation.Nullable
    public final ActionClickListener startListener;

    public RecordAudioBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Slots 0 through 13 are read, so the count is 14 and must stay one above the highest
        // slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 14, sViewsWithIds));
    }

    // Receives the views of the layout, resolved once, and hands them to the base binding.
    private RecordAudioBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1 to 3 hold the cards. They are not in sViewsWithIds, so they reach the array
        // through their binding tags, while the other slots come from the id map below. A view of
        // the wrong type at any slot throws ClassCastException here.
        super(dataBindingComponent, view, (ImageView) bindings[5], (FrameLayout) bindings[7], (ConstraintLayout) bindings[6], (MaterialCardView) bindings[1], (MaterialCardView) bindings[2], (MaterialCardView) bindings[3], (ImageView) bindings[10], (TextView) bindings[8], (WaveFormView) bindings[9], (TextView) bindings[11], (View) bindings[12], (TextView) bindings[13]);
        // The toolbar has no field but is still cast to its declared type.
        RelativeLayout toolbar = (RelativeLayout) bindings[4];
        // Clears the tags the three cards were found by, then the root's tag.
        startCard.setTag(null);
        pauseResumeCard.setTag(null);
        stopCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dataBinding, this);
        // These ids match the cases in onClick: 1 for the start card, 2 for pause-resume and 3 for
        // stop.
        pauseResumeListener = new ActionClickListener(this, 2);
        stopListener = new ActionClickListener(this, 3);
        startListener = new ActionClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar id is read from a library's R class, so this entry matches only if that
        // value equals the id on the layout's toolbar view.
        sViewsWithIds.put(com.applovin.mediation.adapters.facebook.R.id.toolbar, 4);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.backBtn, 5);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdParentLayout, 6);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdLayout, 7);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvBannerAdisLoading, 8);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.waveformView, 9);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivStartStop, 10);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.recordingAudioAnim, 11);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.pauseRecordingAudioAnim, 12);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.titleText, 13);
    }

    @Override
    public void onClick(int sourceId) {
        Bundle bundle;
        // Cases are nested by elimination. Anything other than 1 or 2 reaches the check for 3, and
        // any other id does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    RecordAudio recordAudio = this.audio;
                    if (recordAudio != null) {
                        // launch with an empty context and DEFAULT start schedules the coroutine
                        // at once in the screen's scope, on that scope's dispatcher. It returns
                        // without waiting.
                        BuildersKt.launch(recordAudio.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopRecordingButtonCoroutine(recordAudio, null));
                    }
                }
            } else {
                RecordAudio recordAudio = this.audio;
                if (recordAudio != null) {
                    CoroutineScope scope = recordAudio.coroutineScope;
                    // While isRecording is true, StartRecordingButtonCoroutine runs. Otherwise
                    // recording resumes and an analytics event is logged, so the event counts only
                    // presses made while not recording.
                    if (recordAudio.isRecording) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartRecordingButtonCoroutine(recordAudio, null));
                    } else {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeRecordingCoroutine(recordAudio, null));
                        // getInstance takes a Context, which RecordAudio supplies.
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(recordAudio);
                        bundle = new Bundle();
                        bundle.putString("___", "___");
                        firebaseAnalytics.logEvent("User_Recorded_Audio_In_RecordAudio_Activity", bundle);
                    }
                }
            }
        } else {
            RecordAudio recordAudio = this.audio;
            if (recordAudio != null) {
                // Id 1 comes from the start card's listener and launches CancelRecordingCoroutine.
                BuildersKt.launch(recordAudio.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelRecordingCoroutine(recordAudio, null));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 sets listeners, so they are attached once after construction. Bit 1 from
        // setAudio is cleared here with no view change, because onClick reads audio directly.
        if ((dirtyFlags & 2L) != 0L) {
            startCard.setOnClickListener(startListener);
            pauseResumeCard.setOnClickListener(pauseResumeListener);
            stopCard.setOnClickListener(stopListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAudio(final RecordAudio recordAudio) {
        audio = recordAudio;
        synchronized (this) {
            // The bit is merged in with OR so that a pending bit 2 from construction survives
            // until executeBindings runs.
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
