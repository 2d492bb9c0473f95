package app.image3;

/**
 * API for creating image urls for a requested size
 */
public interface ImageUrlBuilder {
    /**
     * Builds the url for the given target size in pixels.
     */
    String buildUrl(int width, int height);
}
