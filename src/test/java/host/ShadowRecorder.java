// The host's microphone under Robolectric: the framework's recorder writes no file here, so on
// stop() this shadow writes a one-second tone to the output file, in the container the code chose,
// with Debian's ffmpeg (which has no AMR encoder: the audio is AAC).
package host;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class ShadowRecorder extends ShadowMediaRecorder {
    @Implementation
    @Override
    protected void stop() {
        super.stop();
        String container = getOutputFormat() == MediaRecorder.OutputFormat.THREE_GPP ? "3gp" : "mp4";
        try {
            new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                    "sine=frequency=440:duration=1", "-c:a", "aac", "-f", container, getOutputPath())
                    .inheritIO().start().waitFor();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
