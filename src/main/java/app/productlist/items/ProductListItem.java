package app.productlist.items;

import com.evtetra.model.product.iroa.ProductHeaderMarker;

/**
 * One row of a product list: the product or header it shows, whether it is a featured row, and
 * the span it takes in the grid.
 */
public class ProductListItem {

    public final ProductHeaderMarker marker;
    public final boolean featured;
    public final int spanSize;
    public final int spanIndex;

    public ProductListItem(ProductHeaderMarker marker, boolean featured, int spanSize, int spanIndex) {
        this.marker = marker;
        this.featured = featured;
        this.spanSize = spanSize;
        this.spanIndex = spanIndex;
    }

    /**
     * The product or header this row shows.
     */
    public ProductHeaderMarker getDetails() {
        return marker;
    }
}
