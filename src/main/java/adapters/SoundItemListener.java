package adapters;

import android.widget.ImageView;

/**
 * Starts or stops the sound of a row when its play button is tapped.
 */
public interface SoundItemListener {
    /**
     * url is the row's download URL and playBtn is the button that was tapped.
     */
    void togglePlayback(String url, ImageView playBtn);
}
