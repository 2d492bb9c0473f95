/*
 * Indexed source of image requests and ids that the preloaders read by position.
 */
package image.preload;

import androidx.annotation.NonNull;

import app.image3.ImageRequest;

public interface ImageProvider {

    int getCount();
    @NonNull
    ImageRequest getImage(int position);

    int getImageId(int offset);
}
