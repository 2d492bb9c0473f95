/*
 * Chooses which images to pass to ImagePreloader, either as one block when the controller calls
 * setPosition, setOffset and preload in that order, or as a small window around each scroll
 * position. preload loads from the offset up to offset plus the position count, capped at the item
 * count, starting from 0 when the count equals the item total. onPositionChanged records whether
 * the position moved back and loads up to three items behind a backward move or from the position
 * forward otherwise.
 */
package image.preload;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image3.ImageRequest;
import app.dranebex.ImagePreloader;

/***
 * Responsible for defining which new images should be loaded for the current position.
 */
public class PreloadPresenter implements ScrollListener, PreloadTarget {


    private static final int VERTICAL_PRELOAD_DURATION = 3;
    @NonNull
    private final ImagePreloader imageLoader;
    @NonNull
    private final ImageProvider provider;

    private int lastPosition;
    private int position;
    private int offset;

    // 1 when the position moved backwards, 2 otherwise
    private int direction;

    public PreloadPresenter(@NonNull ImageProvider provider, @NonNull ImagePreloader imageLoader) {
        this.provider = provider;
        this.imageLoader = imageLoader;
    }

    private void updateDirection(int position) {
        direction = (position < lastPosition) ? 1 : 2;
        lastPosition = position;
    }

    private void preloadRange(int start, int end) {
        while (start < end) {
            int productId = provider.getImageId(start);
            @NonNull
            ImageRequest imageRequest = provider.getImage(start);
            imageLoader.preloadImage(productId, imageRequest, ImageView.ScaleType.CENTER_CROP);
            start++;
        }
    }

    private void preloadAround(int position) {
        boolean isScrollingDown = direction == 1;
        int start = isScrollingDown?
                Math.max(position - VERTICAL_PRELOAD_DURATION, 0) : position;
        int end = isScrollingDown?
                position :
                Math.min(position + VERTICAL_PRELOAD_DURATION, provider.getCount());
        preloadRange(start, end);
    }

    @Override
    public void cancel() {
        imageLoader.cancel();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setOffset(int offset) {
        // An offset of -1 is treated as no offset.
        this.offset = offset != -1 ? offset : 0;
    }

    @Override
    public void preload() {
        // With 20 items, position 5 and offset 8 this loads indices 8 to 12; with position 20 it
        // loads all 20 from index 0.
        final int start = position == provider.getCount() ? 0 : offset;
        int rangeEnd = this.position + start;
        int end = rangeEnd < provider.getCount() ? rangeEnd : provider.getCount();
        preloadRange(start, end);
    }

    @Override
    public void onPositionChanged(int position) {
        updateDirection(position);
        preloadAround(position);
    }
}
