package di.factories2

import com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryItemModuleData

/**
 * A row of the shop-by-category list: a flyout category header or one category item.
 */
sealed class ProductGallery {
    data class Header(val title: String) : ProductGallery()

    data class Item(val data: ShopByCategoryItemModuleData) : ProductGallery()
}
