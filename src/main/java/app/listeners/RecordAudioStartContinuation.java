/*
 * Continuation for RecordAudio.startRecording. invokeSuspend keeps the resumed value in result and
 * calls startRecording again with this object, which then resumes from label. recordAudio holds
 * the activity across the suspension.
 */
package app.listeners;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio", f = "RecordAudio.kt", l = {195}, m = "startRecording")
public final class RecordAudioStartContinuation extends ContinuationImpl
{
    public final RecordAudio audio;
    public RecordAudio recordAudio;
    public Object result;
    // Starts at 0, the Java default for an int field; this class only ever sets its sign bit.
    public int label;

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Sign bit marks a resumption through this continuation
        this.label |= Integer.MIN_VALUE;
        return RecordAudio.startRecording(audio, this);
    }

    public RecordAudioStartContinuation(RecordAudio audio, Continuation<? super RecordAudioStartContinuation> completion)
    {
        super((Continuation) completion);
        this.audio = audio;
    }

}
