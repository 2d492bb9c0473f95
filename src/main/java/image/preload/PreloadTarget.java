package image.preload;

/***
 * Contract for a component that can preload images
 */
public interface PreloadTarget {

    void cancel();

    /**
     * These values are stored and take effect only when preload() is called.
     */
    void setPosition(int position);
    void setOffset(int offset);

    void preload();
}
