/*
 * Continuation for RecordAudio.stopRecording. It records the resumed value and calls stopRecording
 * again with itself, always passing false for the boolean argument. paused, recordAudio, result
 * and label keep state across the suspension.
 */
package app.listeners;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio", f = "RecordAudio.kt", l = {246}, m = "stopRecording")
public final class RecordAudioStopContinuation extends ContinuationImpl
{
    public final RecordAudio audio;
    public boolean paused;
    public RecordAudio recordAudio;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Sign bit marks a resumption through this continuation
        this.label |= Integer.MIN_VALUE;
        return RecordAudio.stopRecording(audio, false, this);
    }

    public RecordAudioStopContinuation(RecordAudio audio, Continuation<? super RecordAudioStopContinuation> completion)
    {
        super((Continuation) completion);
        this.audio = audio;
    }

}
