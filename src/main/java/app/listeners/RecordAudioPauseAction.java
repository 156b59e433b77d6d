/*
 * Suspend lambda that pauses RecordAudio's MediaRecorder and sets isRecording false and isPaused
 * true. invoke builds a new instance through create with the given completion and runs
 * invokeSuspend at once with Unit. create copies only the RecordAudio reference, so every run acts
 * on the activity's shared recorder and flags.
 */
package app.listeners;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio$pauseRecording$2", f = "RecordAudio.kt", l = {}, m = "invokeSuspend")
public final class RecordAudioPauseAction extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final RecordAudio audio;

    @Override
    public final Object invokeSuspend(Object obj)
    {

        // Any exception, such as pausing a recorder that never started or a null mediaRecorder, is
        // dropped and leaves both flags unchanged.
        try {

            audio.mediaRecorder.pause();
            audio.isRecording = false;
            audio.isPaused = true;

        } catch (Exception e) {

        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RecordAudioPauseAction action =
                (RecordAudioPauseAction) (Object) create(scope, (Continuation<?>) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    public RecordAudioPauseAction(RecordAudio audio, Continuation<? super RecordAudioPauseAction> completion)
    {
        // Arity 2 matches the two Function2 arguments, scope and completion.
        super(2, (Continuation) completion);
        this.audio = audio;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RecordAudioPauseAction(audio, (Continuation) completion);
    }
}
