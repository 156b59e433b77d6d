/*
 * Tests recording on RecordAudio and VoiceMessage, using Robolectric's MediaRecorder shadow.
 * waitFor polls a condition while draining the main looper, because the recorder work runs on
 * background threads, and editorIntent waits for the editor launch and returns it. The tests check
 * several paths: recording into the recordings folder and handing the file on with "Record", a
 * denied microphone that is asked for and records nothing, the recorder released both after a
 * failed prepare and after Back plus destroy, a throwing stop that still releases, and the voice
 * message counter handing off with "Voice".
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.EditAudioActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.VoiceMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaRecorder;

import app.listeners.RecordAudioStopAction;
import kotlin.Unit;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private static final String MIC = Manifest.permission.RECORD_AUDIO;

    // The recorder works on Dispatchers.IO threads: idle the main looper until they are done.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of a 10 ms sleep, about ten seconds plus idle time, before giving
        // up.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle and check lets a condition that became true in the final round pass, and
        // makes a timeout fail here.
        shadowOf(getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static Intent editorIntent(Activity activity) throws InterruptedException {
        // peekNextStartedActivity does not consume the intent, so it is still there for the
        // getNextStartedActivity that follows.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditAudioActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void recordCardRecordsIntoRecordingsFolderThenOpensEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MIC);
        RecordAudio activity = Robolectric.buildActivity(RecordAudio.class).setup().get();
        shadowOf(getMainLooper()).idle();

        // The same card starts the recording here and stops it on the second click below.
        activity.binding.pauseResumeCard.performClick();
        waitFor(() -> activity.isRecording);
        File file = new File(activity.outputFilePath);
        // getAbsoluteFile lets the comparison hold even if recordingsFolder is a relative path.
        assertEquals(AppClass.recordingsFolder.getAbsoluteFile(), file.getParentFile());

        activity.binding.pauseResumeCard.performClick();
        Intent intent = editorIntent(activity);
        assertEquals(file.getPath(), intent.getStringExtra("filePath"));
        assertEquals("Record", intent.getStringExtra("from"));
        // A non-empty file shows that the recorder wrote output before the editor opened.
        assertTrue(file.length() > 0);
        assertFalse(activity.isRecording);
    }

    @Test
    public void recordCardWithoutPermissionAsksAndRecordsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(MIC);
        RecordAudio activity = Robolectric.buildActivity(RecordAudio.class).setup().get();
        shadowOf(getMainLooper()).idle();

        activity.binding.pauseResumeCard.performClick();
        shadowOf(getMainLooper()).idle();

        // The screen must ask for the microphone permission and nothing else.
        assertArrayEquals(new String[] {MIC}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(activity.isRecording);
        // A null output path shows that no recording file was set up.
        assertNull(activity.outputFilePath);
    }

    private static boolean released(MediaRecorder recorder) {
        // STATE_RELEASED is the shadow's state once release() has run.
        return shadowOf(recorder).getState() == ShadowMediaRecorder.STATE_RELEASED;
    }

    @Test
    public void theMicrophoneIsGivenBackWhenPrepareFailsAndWhenBackLeavesARecording() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MIC);
        ActivityController<RecordAudio> controller = Robolectric.buildActivity(RecordAudio.class).setup();
        RecordAudio activity = controller.get();
        shadowOf(getMainLooper()).idle();
        File folder = AppClass.recordingsFolder;
        // Pointing the static folder at a subfolder that does not exist makes setting up the
        // recording fail; the finally restores it for the steps and tests that follow.
        AppClass.recordingsFolder = new File(folder, "missing");
        try {
            activity.binding.pauseResumeCard.performClick();
            // The null check comes first because the recorder is created on another thread.
            waitFor(() -> activity.mediaRecorder != null && released(activity.mediaRecorder));
        } finally {
            AppClass.recordingsFolder = folder;
        }
        assertFalse(activity.isRecording);
        // A failed start must not open the editor.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With the real folder restored, a second tap records normally.
        activity.binding.pauseResumeCard.performClick();
        waitFor(() -> activity.isRecording);
        // The recorder is captured before Back so that the release check is made on this very
        // instance.
        MediaRecorder recorder = activity.mediaRecorder;
        activity.onBackPressed();
        controller.destroy();
        assertTrue(released(recorder));
    }

    // Stopping a recorder that is not recording throws, as a stop right after start does.
    @Test
    public void aStopThatThrowsStillReleasesTheRecorder() throws Exception {
        VoiceMessage voice = Robolectric.buildActivity(VoiceMessage.class).setup().get();
        MediaRecorder voiceRecorder = new MediaRecorder(voice);
        // The setters put the screen into its recording state around a recorder that was never
        // started.
        voice.setMediaRecorder(voiceRecorder);
        voice.setOutputFilePath(voice.getExternalCacheDir() + "/recording.mp3");
        voice.setRecording(true);
        // Tapping while isRecording is true takes the stop path.
        voice.getBinding().startRecordingButton.performClick();
        waitFor(() -> !voice.isRecording());
        assertTrue(released(voiceRecorder));

        RecordAudio audio = Robolectric.buildActivity(RecordAudio.class).setup().get();
        audio.mediaRecorder = new MediaRecorder(audio);
        audio.isRecording = true;
        // invokeSuspend runs RecordAudio's stop step directly on the test thread, so the checks
        // after it need no waiting.
        new RecordAudioStopAction(audio, null).invokeSuspend(Unit.INSTANCE);
        assertTrue(released(audio.mediaRecorder));
        assertFalse(audio.isRecording);
    }

    @Test
    public void voiceMessageCountsSecondsThenOpensEditorWithVoice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MIC);
        VoiceMessage activity = Robolectric.buildActivity(VoiceMessage.class).setup().get();
        shadowOf(getMainLooper()).idle();

        activity.getBinding().startRecordingButton.performClick();
        // The check also waits for the update runnable, so the counter ticks are scheduled before
        // the clock moves on.
        waitFor(() -> activity.isRecording() && activity.getUpdateRunnable() != null);
        // After 2.5 s of looper time the counter reads "00:02", so only whole elapsed seconds are
        // shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:02", activity.getBinding().counterText.getText().toString());

        activity.getBinding().startRecordingButton.performClick();
        Intent intent = editorIntent(activity);
        // The editor must receive the very file this screen recorded.
        assertEquals(activity.getOutputFilePath(), intent.getStringExtra("filePath"));
        assertEquals("Voice", intent.getStringExtra("from"));
        assertTrue(new File(activity.getOutputFilePath()).length() > 0);
    }
}
