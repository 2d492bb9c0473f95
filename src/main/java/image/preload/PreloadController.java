/*
 * Feeds a new item list into the adapter and triggers a preload on the target. update returns
 * early when the helper rejects the list as empty. Otherwise it sets the adapter's items and
 * computes how many positions to preload: computeScale with the first image id for grids,
 * calculateFrameCount over the adapter otherwise. It sets that count and the offset on the target
 * before calling preload, which reads both.
 */
package image.preload;

import java.util.List;

import androidx.annotation.NonNull;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import image.sampling.PageSizeCalculator;

/**
 * Connects components with the preloader
 */
public class PreloadController<T> {
    private final PreloadTarget target;

    @NonNull
    private final ImageListAdapter<T> adapter;
    @NonNull
    private final PageSizeCalculator sizeCalculator;

    private final int pageSize;
    private final boolean isGrid;


    public PreloadController(PreloadTarget target, @NonNull ImageListAdapter<T> adapter, @NonNull PageSizeCalculator sizeCalculator,
                             int pageSize, boolean isGrid) {
        this.target = target;
        this.adapter = adapter;
        this.sizeCalculator = sizeCalculator;
        this.pageSize = pageSize;
        this.isGrid = isGrid;
    }

    public void cancel() {
        target.cancel();
    }


    public void update(List<T> items, int offset) {
        if(!ReferenceCheckerHelper.isNonEmptyCollection(items)) {
            return;
        }
        adapter.setItems(items);
        int position = isGrid ?
                sizeCalculator.computeScale(pageSize, adapter.getImageId(0)) :
                sizeCalculator.calculateFrameCount(pageSize, adapter);
        target.setPosition(position);
        target.setOffset(offset);
        target.preload();
    }
}
