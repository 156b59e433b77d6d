/*
 * Suspend lambda that stops and releases RecordAudio's MediaRecorder, then clears isRecording and
 * isPaused. invoke builds a new instance through create and runs it with Unit right away. create
 * keeps only the RecordAudio reference.
 */
package app.listeners;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio$stopRecording$2", f = "RecordAudio.kt", l = {}, m = "invokeSuspend")
public final class RecordAudioStopAction extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final RecordAudio audio;

    @Override
    public final Object invokeSuspend(Object obj)
    {

        // If stop() throws, release() still runs and the flags are cleared. All exceptions,
        // including a null recorder, are swallowed.
        try {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // such as a stop right after start.
                audio.mediaRecorder.stop();
            } finally {
                // After release the recorder cannot be reused, so the next start needs a new
                // MediaRecorder, which RecordAudioStartAction builds on every run. If release
                // itself throws, the flag updates below are skipped.
                audio.mediaRecorder.release();
                audio.isRecording = false;
                audio.isPaused = false;
            }

        } catch (Exception e) {

        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RecordAudioStopAction recordStopAction =
                (RecordAudioStopAction) (Object) create(scope, (Continuation<?>) completion);
        Unit unit = Unit.INSTANCE;
        recordStopAction.invokeSuspend(unit);
        return unit;
    }

    public RecordAudioStopAction(RecordAudio audio, Continuation<? super RecordAudioStopAction> completion)
    {
        super(2, (Continuation) completion);
        this.audio = audio;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RecordAudioStopAction(audio, (Continuation) completion);
    }
}
