package adapters;

import android.widget.ImageView;

import java.io.File;

/**
 * Opens the menu of a collection row, anchored to the row's menu button.
 */
public interface FileMenuListener {
    /**
     * file is the row's file and menuBtn is the view the menu is anchored to.
     */
    void showFileMenu(File file, ImageView menuBtn);
}
