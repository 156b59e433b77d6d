/*
 * Continuation for RecordAudio.pauseRecording. It stores the resumed result and calls
 * pauseRecording again with itself, so that method can continue from label. recordAudio, result
 * and label carry state between suspension and resumption.
 */
package app.listeners;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio", f = "RecordAudio.kt", l = {224}, m = "pauseRecording")
public final class RecordAudioPauseContinuation extends ContinuationImpl
{
    public final RecordAudio audio;
    public RecordAudio recordAudio;
    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sign bit marks a resumption through this continuation
        this.label |= Integer.MIN_VALUE;
        return RecordAudio.pauseRecording(audio, this);
    }

    public RecordAudioPauseContinuation(RecordAudio audio, Continuation<? super RecordAudioPauseContinuation> completion)
    {
        super((Continuation) completion);
        this.audio = audio;
    }

}
