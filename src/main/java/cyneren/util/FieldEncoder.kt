package cyneren.util

import android.content.Context
import app.productlist.items.ProductListItem
import app.resources9.ResourceIdsSecondary2
import com.evtetra.model.product.iroa.ProductHeaderMarker
import com.evtetra.support.layoutmanager.LayoutManagerSupport

/**
 * Lays the markers of a product list out as grid rows: products fill the columns in order, and
 * every other marker (header, empty view) takes a full row, after which products start again in
 * the first column.
 */
object FieldEncoder {

    @JvmStatic
    fun buildItems(context: Context, markers: List<ProductHeaderMarker>?): ArrayList<ProductListItem> {
        val columns = maxOf(1, context.resources.getInteger(ResourceIdsSecondary2.productListColumns))
        val rows = ArrayList<ProductListItem>()
        var column = 0
        markers?.forEach { marker ->
            if (marker.type == ProductHeaderMarker.TYPE_PRODUCT) {
                rows.add(ProductListItem(marker, false, 1, column))
                column = (column + 1) % columns
            } else {
                rows.add(ProductListItem(marker, false, LayoutManagerSupport.FULL_SPAN, 0))
                column = 0
            }
        }
        return rows
    }
}
