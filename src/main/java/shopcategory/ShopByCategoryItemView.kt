/*
 * View contract the presenter drives: set a title, show an image by URL or hide it, and supply a
 * span size.
 */
package shopcategory

import app.layout.SpanSizeProvider
import app.module.ModuleView
import com.evtetra.homepage.modules.shopcategory.item.ShopByCategoryItemLayout

interface ShopByCategoryItemView : ModuleView<ShopByCategoryItemLayout>, SpanSizeProvider {
    fun setTitle(title: String?)
    fun showImage(imageUrl: String?)
    fun hideImage()
}
