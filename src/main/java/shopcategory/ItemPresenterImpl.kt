/*
 * Feeds the item data to the view. refresh sets the title, then shows the icon when its URL is
 * non-empty and hides it otherwise; a click passes the data to the mediator. Both data and view
 * are lateinit, so they must be set before any of these calls.
 */
package shopcategory

import com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryItemModuleData
import di.factories2.ShopByCategoriesMediator

class ItemPresenterImpl(private val shopByCategoryMediator: ShopByCategoriesMediator) : ItemPresenter {
    lateinit var data: ShopByCategoryItemModuleData
    lateinit var view: ShopByCategoryItemView

    private fun bindTitle() {
        val text = data.itemText
        view.setTitle(text)
    }

    private fun loadImageOrHide() {
        if (!data.iconUrl.isNullOrEmpty()) {
            view.showImage(data.iconUrl)
        } else {
            view.hideImage()
        }
    }

    override fun refresh() {
        bindTitle()
        loadImageOrHide()
    }

    override fun start() {}

    override fun stop() {}

    override fun onItemClick() {
        shopByCategoryMediator.onItemClicked(data)
    }
}
