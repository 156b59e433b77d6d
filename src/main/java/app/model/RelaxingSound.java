package app.model;

/**
 * One relaxing sound from storage: when it was added to the list, its name and its download URL.
 */
public final class RelaxingSound {
    public final long timestamp;
    public final String name;
    /**
     * The row's play button passes this URL on to togglePlayback.
     */
    public final String url;

    public RelaxingSound(long timestamp, String name, String url) {
        this.timestamp = timestamp;
        this.name = name;
        this.url = url;
    }
}
