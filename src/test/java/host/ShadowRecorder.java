// The host's microphone under Robolectric: the framework's recorder writes no file here, so on
// stop() this shadow writes a one-second tone to the output file, in the container the code chose,
// with Debian's ffmpeg (which has no AMR encoder: the audio is AAC). As on a device, prepare()
// fails when the output file's folder is not there, and stop() when the recorder is not recording.
package host;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.IOException;

@Implements(MediaRecorder.class)
public class ShadowRecorder extends ShadowMediaRecorder {
    @Implementation
    @Override
    protected void prepare() {
        // getAbsoluteFile() gives a bare file name a parent folder (the working directory), so
        // getParentFile() is not null.
        if (!new File(getOutputPath()).getAbsoluteFile().getParentFile().isDirectory()) {
            // This throws the checked IOException even though this prepare() cannot declare it.
            ShadowRecorder.<RuntimeException>raise(new IOException(getOutputPath() + ": open failed: ENOENT"));
        }
        super.prepare();
    }

    @Implementation
    @Override
    protected void stop() {
        if (getState() != STATE_RECORDING) {
            throw new IllegalStateException("stop() in state " + getState());
        }
        super.stop();
        // THREE_GPP gives a .3gp container and any other format an .mp4 one. The audio is AAC
        // either way.
        String container = getOutputFormat() == MediaRecorder.OutputFormat.THREE_GPP ? "3gp" : "mp4";
        try {
            // -y overwrites an existing file, and -nostdin keeps ffmpeg from reading the test's
            // input. waitFor() returns once ffmpeg has exited.
            new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                    "sine=frequency=440:duration=1", "-c:a", "aac", "-f", container, getOutputPath())
                    .inheritIO().start().waitFor();
        } catch (Exception e) {
            // If ffmpeg cannot be started, stop() fails instead of leaving no file.
            throw new IllegalStateException(e);
        }
    }

    // MediaRecorder.prepare() declares IOException, which this override cannot.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable t) throws T {
        throw (T) t;
    }
}
