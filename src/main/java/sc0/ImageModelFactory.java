package sc0;

import app.image3.ImageRequest;

/**
 * One step of preparing an image request for loading: it returns the request with its own
 * parameters (size, format, quality) set.
 */
public interface ImageModelFactory {
    ImageRequest apply(ImageRequest imageRequest);
}
