/*
 * Resets EditAudioActivity's playback UI when a MediaPlayer finishes: it hides the waveform,
 * resets the player, shows the formatted duration and the play icon, and clears isPlaying.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.EditAudioActivity;

public final class ForwardCompletionListener implements MediaPlayer.OnCompletionListener
{
    public final EditAudioActivity activity;
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer)
    {
        activity.setWaveformVisible(false);
        mediaPlayer.reset();
        // Writes the shared static currentDuration, so the formatted text reaches other
        // EditAudioActivity code as well as this label.
        EditAudioActivity.currentDuration = EditAudioActivity.formatDuration(activity.mediaPlayer.getDuration());
        activity.binding.timeText.setText(EditAudioActivity.currentDuration);
        activity.binding.playIcon.setImageResource(R.drawable.play_icon_edit_audio);
        activity.isPlaying = false;
    }

    public ForwardCompletionListener(EditAudioActivity activity)
    {
        this.activity = activity;
    }
}
