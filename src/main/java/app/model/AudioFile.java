package app.model;

import java.io.File;

/**
 * One audio file of the collection.
 */
public final class AudioFile {
    /**
     * Its name is the text the collection row shows.
     */
    public final File file;

    public AudioFile(File file) {
        this.file = file;
    }
}
