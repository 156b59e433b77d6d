package player;

import android.media.MediaPlayer;

/**
 * Starts the player once it is prepared.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts as soon as preparation finishes, with no step in between.
        mediaPlayer.start();
    }
}
