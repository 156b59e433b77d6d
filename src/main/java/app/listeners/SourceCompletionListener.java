/*
 * When playback completes, hides EditAudioActivity's waveform, resets the finished player, shows
 * the formatted duration and the play icon, and clears isPlaying, matching
 * ForwardCompletionListener step for step.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.EditAudioActivity;

public final class SourceCompletionListener implements MediaPlayer.OnCompletionListener
{
    public final EditAudioActivity activity;
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer)
    {
        activity.setWaveformVisible(false);
        // reset returns the player to its idle state, so it has to be set up and prepared again
        // before the next play.
        mediaPlayer.reset();
        EditAudioActivity.currentDuration = EditAudioActivity.formatDuration(activity.mediaPlayer.getDuration());
        activity.binding.timeText.setText(EditAudioActivity.currentDuration);
        activity.binding.playIcon.setImageResource(R.drawable.play_icon_edit_audio);
        activity.isPlaying = false;
    }

    public SourceCompletionListener(EditAudioActivity activity)
    {
        this.activity = activity;
    }
}
