/*
 * Holds one product tile in the gallery's RecyclerView. The constructor configures the tile once,
 * and bind fills it with an item's product, click handler and accessibility text. A click passes
 * the item to the ResultCallback inside the click tracer's enter and exit calls. unbind resets the
 * tile before the holder is reused.
 */
package productgallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.capture.ClickTracer;
import app.filter.BadgeState;
import app.productgallery.GalleryTexts;
import app.productgallery.ProductGalleryItem;
import app.checkout5.ResultCallback;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.SizeConsumer;
import com.evtetra.snpl.module.plp.PlpModuleLayout;

public class ProductTileViewHolder extends RecyclerView.ViewHolder {
    private final PlpModuleLayout layout;

    /**
     * Glide, span count and badge configuration are set once per holder and kept across every
     * bind.
     */
    public ProductTileViewHolder(PlpModuleLayout plpModuleLayout, com.bumptech.glide.RequestManager glide, int spanCount, BadgeState badgeState) {
        super(plpModuleLayout);
        this.layout = plpModuleLayout;
        plpModuleLayout.setGlide(glide);
        plpModuleLayout.setSpanCount(spanCount);
        plpModuleLayout.setPlpPriceDrawingConfig(badgeState);
    }

    public void unbind() {
        // Position -1 and null arguments reset the tile's content.
        this.layout.bindProduct(-1, null, null);
        this.layout.setOnClickListener(null);
    }

    public void bind(int position, ProductGalleryItem productGalleryItem, ResultCallback<ProductGalleryItem> resultCallback) {
        // An item without a product leaves the tile as it was, with no listener or description
        // set.
        if (!ReferenceCheckerHelper.isNull(productGalleryItem.product)) {
            this.layout.bindProduct(position, productGalleryItem.product, SizeConsumer.NOOP);
            // The lambda captures this item and callback, so each rebind replaces the handler.
            this.layout.setOnClickListener(view -> tracedTileClick(resultCallback, productGalleryItem, view));
            // Gives screen readers a text built from the product.
            this.layout.setContentDescription(GalleryTexts.buildItemText(productGalleryItem.product, this.itemView.getContext()));
        }
    }

    // Runs the tile click between the click tracer's enter and exit calls.
    private static void tracedTileClick(ResultCallback<ProductGalleryItem> resultCallback, ProductGalleryItem productGalleryItem, View view) {
        ClickTracer.onClickEnter(view);
        try {
            dispatchTileClick(resultCallback, productGalleryItem, view);
            ClickTracer.onClickExit();
            return;
        } catch (Throwable e) {
            ClickTracer.onClickExit();
            // The exception is rethrown after the exit call, so the tracer's exit runs on both
            // paths.
            throw e;
        }
    }

    private static void dispatchTileClick(ResultCallback<ProductGalleryItem> resultCallback, ProductGalleryItem productGalleryItem, View view) {
        // Hands the item to the callback, which is the gallery view's onResult.
        resultCallback.onResult(productGalleryItem);
    }
}
