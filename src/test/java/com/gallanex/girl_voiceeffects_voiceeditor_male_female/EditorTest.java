/*
 * Exercises the audio editor with a real mp3 tone that the system ffmpeg tool writes into a
 * per-test temporary folder. The editor helper starts EditAudioActivity with a "filePath" extra
 * and an optional "from" origin. awaitFfmpeg waits for the queued FFmpegKit runs and then drains
 * the main looper, so the results the activity posts have been applied before a test asserts. The
 * tests cover an effect output played and then reverted, an input path containing a space,
 * duration formatting, where Back and Done lead for each origin and which analytics event Done
 * logs, and the save screen copying the edited file into the collection folder.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.EditAudioActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.MainActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.SaveAudioActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.VoiceMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    File input;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        input = tone(tmp.newFolder("in"));
    }

    // A one-second 440 Hz tone at 44100 Hz, made with Debian's ffmpeg.
    static File tone(File dir) throws Exception {
        File file = new File(dir, "in.mp3");
        // inheritIO puts ffmpeg's error output in the test log, and waitFor blocks until the
        // process ends, so the file is complete before it is returned.
        new ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=1",
                file.getPath()).redirectInput(new File("/dev/null")).inheritIO().start().waitFor();
        return file;
    }

    EditAudioActivity editor(String from) {
        // A null "from" is put as a null extra; backAndDoneFollowFrom expects that case to lead
        // back to MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAudioActivity.class)
                .putExtra("filePath", input.getPath()).putExtra("from", from);
        return Robolectric.buildActivity(EditAudioActivity.class, intent).setup().get();
    }

    // Runs are serial on FFmpegKitConfig.asyncExecutorService: an empty task after them ends when they have ended.
    static void awaitFfmpeg() throws Exception {
        // The 60-second timeout makes a hung run fail with a TimeoutException instead of blocking,
        // and the idle after it applies the callbacks posted on completion.
        FFmpegKitConfig.asyncExecutorService.submit(() -> null).get(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void effectMakesFileThatPlayUsesAndNormalReturnsToSource() throws Exception {
        EditAudioActivity editor = editor(null);
        // The one-second input must show as "00:01" as soon as the screen is set up.
        assertEquals("00:01", editor.binding.timeText.getText().toString());

        editor.binding.girlAudioLayout.performClick(); // asetrate=14900,atempo=1/2: about 6 s long
        awaitFfmpeg();
        // Applying an effect switches audioFilePath to a new output file and leaves the input
        // untouched.
        assertNotEquals(input.getPath(), editor.audioFilePath);
        assertTrue(new File(editor.audioFilePath).isFile());
        editor.binding.playIcon.performClick();
        assertEquals(DataSource.toDataSource(editor.audioFilePath), shadowOf(editor.playbackPlayer).getDataSource());
        // A duration over 5000 ms shows that the effect really stretched the audio rather than
        // copying the one-second input.
        assertTrue(editor.playbackPlayer.getDuration() > 5000);
        editor.binding.playIcon.performClick(); // stop

        editor.binding.normalAudioLayout.performClick();
        // Normal is checked without awaitFfmpeg, so the switch back to the input path must happen
        // at once, with no ffmpeg run.
        assertEquals(input.getPath(), editor.audioFilePath);
        editor.binding.playIcon.performClick();
        assertEquals(DataSource.toDataSource(input.getPath()), shadowOf(editor.playbackPlayer).getDataSource());
    }

    @Test
    public void aPathWithASpaceStaysWhole() throws Exception {
        File spaced = new File(tmp.newFolder("with space"), "in.mp3");
        // The copy lives in a folder named "with space", so the command has to keep this path as a
        // single argument.
        Files.copy(input.toPath(), spaced.toPath());
        EditAudioActivity editor = editor(null);
        // Calls the command directly with halfTempoFilter, without going through the effect
        // buttons.
        editor.runFfmpegCommand(spaced.getPath(), editor.halfTempoFilter);
        awaitFfmpeg();
        assertTrue(new File(editor.audioFilePath).isFile());
        // A new, existing output file shows that the run completed with the spaced input.
        assertNotEquals(input.getPath(), editor.audioFilePath);
    }

    @Test
    public void formatDuration() {
        // 125999 ms is 125.999 s; truncated to 125 s that is 2 min 5 s, so fractions of a second
        // are dropped, not rounded up.
        assertEquals("02:05", EditAudioActivity.formatDuration(125999));
        // 3600000 ms is 3600 s, which is 60 minutes; minutes are not wrapped into hours.
        assertEquals("60:00", EditAudioActivity.formatDuration(3600000));
        assertThrows(IllegalArgumentException.class, () -> EditAudioActivity.formatDuration(-1));
    }

    @Test
    public void backAndDoneFollowFrom() {
        // Each row pairs an origin with the event Done must log; for the null origin no log
        // containing "Edit_Done" may appear at all.
        String[][] cases = {{"Record", "Edit_Done_From_RecordActivity"}, {"Voice", "Edit_Done_From_VoiceMessage"}, {null, null}};
        // The screens Back must open, in the same order as cases.
        Class<?>[] back = {RecordAudio.class, VoiceMessage.class, MainActivity.class};
        for (int i = 0; i < cases.length; i++) {
            EditAudioActivity editor = editor(cases[i][0]);
            editor.binding.backIcon.performClick();
            assertEquals(back[i].getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

            // Logs are cleared before each Done tap so that an event from an earlier round cannot
            // match.
            ShadowLog.clear();
            // A new editor is built so that the Done tap is checked on its own, apart from the
            // Back tap.
            editor = editor(cases[i][0]);
            editor.binding.doneIcon.performClick();
            Intent save = shadowOf(editor).getNextStartedActivity();
            assertEquals(SaveAudioActivity.class.getName(), save.getComponent().getClassName());
            assertEquals(cases[i][0], save.getStringExtra("from"));
            // tempFile is the static hand-off to the save screen; with no effect applied it must
            // be the input itself.
            assertEquals(input, EditAudioActivity.tempFile);
            String event = cases[i][1] == null ? "Edit_Done" : cases[i][1];
            // The tag and message are matched together, so the event name may appear in either.
            boolean logged = ShadowLog.getLogs().stream().anyMatch(log -> (log.tag + " " + log.msg).contains(event));
            assertEquals(cases[i][1] != null, logged);
        }
    }

    @Test
    public void saveScreenPutsFileIntoCollection() throws Exception {
        AppClass.savedFolder = null; // the screen sets the folders up itself when they are not set
        // Setting tempFile directly gives the save screen its input without going through the
        // editor.
        EditAudioActivity.tempFile = input;
        SaveAudioActivity save = Robolectric.buildActivity(SaveAudioActivity.class).setup().get();
        File collection = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Voice Changer");
        // The saved name is read from the screen, because the activity chooses it.
        File saved = new File(collection, save.binding.fileNameText.getText().toString());
        assertTrue(saved.getName().endsWith(".mp3"));
        // Identical bytes show that the file was copied, not re-encoded.
        assertArrayEquals(Files.readAllBytes(input.toPath()), Files.readAllBytes(saved.toPath()));
        String size = android.text.format.Formatter.formatShortFileSize(save, input.length());
        // The expected text joins the one-second duration and Android's short size format of the
        // input length with " | ".
        assertEquals("00:01 | " + size, save.binding.durationAndSizeText.getText().toString());
    }
}
