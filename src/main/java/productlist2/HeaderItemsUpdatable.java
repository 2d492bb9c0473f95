/*
 * Lets callers swap in new header items so that an adapter rebuilds its rows.
 */
package productlist2;

import com.evtetra.model.product.iroa.ProductHeaderMarker;

import java.util.List;

public interface HeaderItemsUpdatable {

    void updateItems(List<ProductHeaderMarker> list);
}
