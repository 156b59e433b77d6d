package player;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Logs a playback error and reports it handled, so no completion callback follows.
 */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // what and extra are MediaPlayer's error codes, logged as raw ints.
        Log.e("AudioPlayBackService", "Playback error: what=" + what + ", extra=" + extra);
        return true;
    }
}
