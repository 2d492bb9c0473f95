/*
 * Holds an image view, placeholder and error resource ids, and a URL for the loader. -1 marks an
 * id as unset, and the three constructors chain so that each adds one field.
 */
package app.image2;

import android.widget.ImageView;

public class ImageRequest {
    ImageView view;
    /**
     * Stays -1, so no placeholder is applied, unless a constructor sets it.
     */
    int placeholderId = -1;
    int errorId = -1;
    String url;

    public ImageRequest(ImageView view, String url) {
        this.view = view;
        this.url = url;
    }

    public ImageRequest(ImageView view, String url, int placeholderId) {
        this(view, url);
        this.placeholderId = placeholderId;
    }

    public ImageRequest(ImageView view, String url, int placeholderId, int errorId) {
        this(view, url, placeholderId);
        this.errorId = errorId;
    }

    // Subclasses supply the URL.
    public String getUrl() {
        // Throwing null raises a NullPointerException, so a plain ImageRequest can't be loaded.
        throw null;
    }

    public ImageView getView() {
        return view;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }

    public boolean hasErrorId() {
        return isValidResId(errorId);
    }

    public boolean hasPlaceholderId() {
        return isValidResId(placeholderId);
    }

    /**
     * Any value other than -1 counts as set, including 0.
     */
    boolean isValidResId(int resId) {
        return resId != -1;
    }
}
