/*
 * An image request that keeps its URL in its own field and returns it from getUrl, passing an
 * empty string to the base.
 */
package app.image2;

import android.widget.ImageView;

public class UrlImageRequest extends ImageRequest {
    private final String imageUrl;

    public UrlImageRequest(ImageView view, String imageUrl, int placeholderId, int errorId) {
        super(view, "", placeholderId, errorId);
        this.imageUrl = imageUrl;
    }

    @Override
    public String getUrl() {
        return imageUrl;
    }
}
