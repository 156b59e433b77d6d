// The host's part under Robolectric, shared by the start command and the tests: real media
// durations for MediaPlayer (read with Debian's ffprobe) and voices for text to speech.
package host;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

public final class Host {
    private Host() {
    }

    public static void setUp() {
        // The shadow MediaPlayer asks this provider for each data source it is given.
        ShadowMediaPlayer.setMediaInfoProvider(Host::mediaInfo);
        for (String name : new String[] {"en-us-x-female", "en-gb-x-male"}) {
            // Both voices are registered under Locale.US whatever their names; the voice spinner
            // lists them by name.
            ShadowTextToSpeech.addVoice(new Voice(name, Locale.US, Voice.QUALITY_NORMAL,
                    Voice.LATENCY_NORMAL, false, Collections.emptySet()));
        }
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    // The data source is a path or a file: URI; a file that is there gets its real duration.
    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        try {
            // Robolectric's DataSource keeps the source string in a private field, so it is read
            // by reflection.
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            String path = (String) field.get(source);
            if (path.startsWith("file:")) {
                path = android.net.Uri.parse(path).getPath();
            }
            // A missing file or a source that is not a file gets null: no media info.
            if (!new File(path).isFile()) {
                return null;
            }
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration", "-of", "default=nw=1:nk=1", path).start();
            String out = new String(probe.getInputStream().readAllBytes()).trim();
            probe.waitFor();
            // ffprobe prints seconds, which become milliseconds: "12.345" → 12345. The 0 is the
            // preparation delay.
            return new ShadowMediaPlayer.MediaInfo((int) (Double.parseDouble(out) * 1000), 0);
        } catch (Exception e) {
            // Any failure gives null, for example no ffprobe or output that is not a number.
            return null;
        }
    }
}
