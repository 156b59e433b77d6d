/*
 * Click handler for one of the speed buttons in EditAudioActivity, picked by index. Every case
 * clears useSourceFilePath and calls runFfmpegCommand on the "filePath" intent extra with a filter
 * field. Indexes 0 to 3 use multiEchoFilter, secondPulsatorFilter, slowDownFilter and
 * deepVoiceFilter, and any other index uses multiTempoFilter.
 */
package app.listeners;

import android.view.View;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.EditAudioActivity;

public final class SpeedClickListener implements View.OnClickListener
{
    public final int index;
    public final EditAudioActivity activity;

    public SpeedClickListener(EditAudioActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {

        switch (index)
        {
            case 0:
                activity.useSourceFilePath = false;
                // Each case reads the intent's filePath extra rather than audioFilePath, so every
                // effect starts from the same input whatever ran before.
                activity.runFfmpegCommand(String.valueOf(activity.getIntent().getStringExtra("filePath")),
                        activity.multiEchoFilter);
                break;
            case 1:
                activity.useSourceFilePath = false;
                activity.runFfmpegCommand(String.valueOf(activity.getIntent().getStringExtra("filePath")),
                        activity.secondPulsatorFilter);
                break;
            case 2:
                activity.useSourceFilePath = false;
                activity.runFfmpegCommand(String.valueOf(activity.getIntent().getStringExtra("filePath")),
                        activity.slowDownFilter);
                break;
            case 3:
                activity.useSourceFilePath = false;
                activity.runFfmpegCommand(String.valueOf(activity.getIntent().getStringExtra("filePath")),
                        activity.deepVoiceFilter);
                break;
            default:
                activity.useSourceFilePath = false;
                activity.runFfmpegCommand(String.valueOf(activity.getIntent().getStringExtra("filePath")),
                        activity.multiTempoFilter);
        }
    }
}
