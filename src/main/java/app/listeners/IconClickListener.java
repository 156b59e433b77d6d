/*
 * Click handler for one of the icon buttons in EditAudioActivity, chosen by index. Index 0
 * switches back to the source by setting useSourceFilePath and copying sourceFilePath into
 * audioFilePath, and index 2 calls goBack. The other indexes run runFfmpegCommand on the
 * "filePath" intent extra with a filter field, and singleEchoFilter serves any index outside 0 to
 * 4.
 */
package app.listeners;

import android.view.View;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.EditAudioActivity;

public final class IconClickListener implements View.OnClickListener
{
    public final int index;
    public final EditAudioActivity activity;

    public IconClickListener(EditAudioActivity activity, int index)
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
                // No command runs in this case; only the flag and the path change, so whatever
                // reads audioFilePath next picks up the source.
                activity.useSourceFilePath = true;
                activity.audioFilePath = activity.sourceFilePath;
                break;
            case 1:
                activity.useSourceFilePath = false;
                activity.runFfmpegCommand(String.valueOf(activity.getIntent().getStringExtra("filePath")),
                        activity.veryLowPitchFilter);
                break;
            case 2:
                activity.goBack();
                break;
            case 3:
                activity.useSourceFilePath = false;
                activity.runFfmpegCommand(String.valueOf(activity.getIntent().getStringExtra("filePath")),
                        activity.lowPitchSlowFilter);
                break;
            case 4:
                activity.useSourceFilePath = false;
                activity.runFfmpegCommand(String.valueOf(activity.getIntent().getStringExtra("filePath")),
                        activity.mildLowPitchFilter);
                break;
            default:
                activity.useSourceFilePath = false;
                activity.runFfmpegCommand(String.valueOf(activity.getIntent().getStringExtra("filePath")),
                        activity.singleEchoFilter);
        }

    }
}
