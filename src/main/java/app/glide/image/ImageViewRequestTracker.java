/*
 * Remembers ImageViews in a list so clearAll can cancel every Glide request still attached to them
 * through the shared RequestManager.
 */
package app.glide.image;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ImageViewRequestTracker implements ViewTracker<ImageView> {

    private final List<ImageView> views = new ArrayList<>();
    private final RequestManager requestManager;

    public ImageViewRequestTracker(RequestManager requestManager) {
        this.requestManager = requestManager;
    }
    
    @Override
    public void clearAll() {
        // Each tracked view's request is cleared before the list is emptied; the list allows
        // duplicates, so a view tracked twice is cleared twice and untrack removes only one entry.
        for (ImageView view : views) {
            requestManager.clear(view);
        }
        views.clear();
    }

    @Override
    public void track(ImageView view) {
        views.add(view);
    }

    @Override
    public void untrack(ImageView view) {
        views.remove(view);
    }
}
