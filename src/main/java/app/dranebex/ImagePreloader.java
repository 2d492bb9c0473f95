/*
 * Contract for warming an image cache per target id from a URL or request, with cancellation.
 */
package app.dranebex;

import android.widget.ImageView;

import app.image3.ImageRequest;

public interface ImagePreloader {

    void preloadUrl(int targetId, String imageUrl, ImageView.ScaleType scaleType);

    void preloadImage(int targetId, ImageRequest request, ImageView.ScaleType scaleType);

    void cancel();

}
