/*
 * Base ImageProvider over a replaceable item list, turning the item at a position into an
 * ImageRequest through a subclass hook; getImageId is left to subclasses.
 */
package image.preload;

import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import app.image3.ImageRequest;

public abstract class ImageListAdapter<T> implements ImageProvider {

    /**
     * Starts empty so getCount returns 0 before setItems, which stores the caller's list
     * reference.
     */
    protected List<T> items = Collections.emptyList();

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ImageRequest getImage(int position) {
        return toImageModel(items.get(position));
    }

    @NonNull
    protected abstract ImageRequest toImageModel(T item);

    public void setItems(List<T> items) {
        this.items = items;
    }
}
