/*
 * Runnable that sets RecordAudio's waveform and icon by index. Index 0 calls updateWaveForm(false)
 * and shows the play icon, and any other index calls updateWaveForm(true) and shows the pause
 * icon.
 */
package app.listeners;

import android.view.View;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;

public final class RecordAudioToggleRunnable implements Runnable
{
    public final int index;
    public final RecordAudio audio;

    public RecordAudioToggleRunnable(RecordAudio audio, int index)
    {
        this.index = index;
        this.audio = audio;
    }

    @Override
    public final void run()
    {
        switch (index)
        {
            case 0:
                audio.updateWaveForm(false);
                // Both visibility arguments are VISIBLE in either branch; only the drawable
                // differs.
                audio.loadIconImage(R.drawable.play_icon_svg, View.VISIBLE, View.VISIBLE);
                break;
            default:
                audio.updateWaveForm(true);
                audio.loadIconImage(R.drawable.pause_icon_svg, View.VISIBLE, View.VISIBLE);
        }

    }
}
