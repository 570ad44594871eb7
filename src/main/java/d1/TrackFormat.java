package d1;

/**
 * Size of a track; a side <= 0 is unknown.
 */
public final class TrackFormat {
    public final int width;
    public final int height;

    public TrackFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns width * height, or -1 when a side is unknown.
     */
    public int pixelCount() {
        // For example, 1920x1080 gives 2073600, and 0x1080 gives -1.
        return width <= 0 || height <= 0 ? -1 : width * height;
    }
}
