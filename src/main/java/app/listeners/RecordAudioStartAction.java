/*
 * Suspend lambda that starts a microphone recording into the external cache directory, then stores
 * the recorder and flags on RecordAudio. invoke makes a fresh instance through create and runs it
 * with Unit. create passes along only the RecordAudio reference.
 */
package app.listeners;

import android.media.MediaRecorder;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio$startRecording$2", f = "RecordAudio.kt", l = {}, m = "invokeSuspend")
public final class RecordAudioStartAction extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final RecordAudio audio;

    @Override
    public final Object invokeSuspend(Object obj)
    {
        File externalCacheDir = audio.getExternalCacheDir();
        // With no external cache directory, the concatenation yields the path
        // "null/recording.mp3".
        audio.outputFilePath = (externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null) + "/recording.mp3";

        // MediaRecorder needs its source, then output format, then file and encoder before
        // prepare; setting the encoder before the format throws IllegalStateException.
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);

        recorder.setOutputFile(audio.outputFilePath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);


        // If prepare or start throws, the flags keep their old values, but the recorder is still
        // stored below.
        try {

            recorder.prepare();
            recorder.start();
            audio.isRecording = true;
            audio.isPaused = false;

        } catch (Exception e) {

        }
        // Assigned after the try, so mediaRecorder is replaced on every run, whether or not
        // recording began.
        audio.mediaRecorder = recorder;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RecordAudioStartAction recordStartAction =
                (RecordAudioStartAction) (Object) create(scope, (Continuation<?>) completion);
        Unit unit = Unit.INSTANCE;
        recordStartAction.invokeSuspend(unit);
        return unit;
    }

    public RecordAudioStartAction(RecordAudio audio, Continuation<? super RecordAudioStartAction> completion)
    {
        super(2, (Continuation) completion);
        this.audio = audio;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RecordAudioStartAction(audio, (Continuation) completion);
    }
}
