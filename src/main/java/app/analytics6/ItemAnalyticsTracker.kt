/*
 * Turns a product item into two analytics records: it sends one screen event with the item's id,
 * flags, price, brand, first three category names and all category ids, then logs an error entry
 * built from the id and name. A null item sends nothing, and onEvent only defers to the inherited
 * handler.
 */
package app.analytics6

import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import app.analytics9.AnalyticsLogger
import app.cart.item.ProductItem

class ItemAnalyticsTracker : TypedEventHandler<ProductItem> {
    override fun onEvent(model: AnalyticsModel?) {
        super.onEvent(model)
    }

    override fun handle(item: ProductItem?) {
        item?.also { item ->
            val lCategoryName: String? = item.categories?.getOrNull(0)?.name
            val mCategoryName: String? = item.categories?.getOrNull(1)?.name
            val sCategoryName: String? = item.categories?.getOrNull(2)?.name
            val itemCategories: List<String?>? = item.categories?.map { it.productCategoryId }

            AnalyticsLogger.logScreenEvent("item_info_in_app", mapOf(
                "item_id" to item.productID,
                "new_item" to item.isNewItem,
                "ats" to item.availableToSellIndicator,
                "onair_type" to item.onAirType,
                "price" to item.currentSellingPrice,
                "brand_id" to item.brandId,
                "brand_name" to item.brandName,
                "l_category_name" to lCategoryName,
                "m_category_name" to mCategoryName,
                "s_category_name" to sCategoryName,
                "category_id" to itemCategories
            ))

            // The message joins the id, the name and the page tag with underscores, so id 7 and
            // name Cap give 7_Cap_PRODUCTDETAILPAGE.
            AnalyticsLogger.logError(
                "PRODUCTDETAILPAGE",
                listOf(item.productID, item.name, "PRODUCTDETAILPAGE").joinToString("_")
            )
        }
    }
}
