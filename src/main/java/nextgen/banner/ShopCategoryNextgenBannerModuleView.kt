/*
 * Renders the same banner composable as the next-gen banner view for the shop-category model and
 * sends the same navigation request on tap. Unlike that view, it does not implement or register a
 * column span provider.
 */
package nextgen.banner

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf

import app.callbacks.ViewCallback
import app.module.BaseModelView

import navigation.NavigationModel

class ShopCategoryNextgenBannerModuleView (
    private val navigator: ViewCallback
) : BaseModelView<ComposeView, ShopCategoryNextgenBannerModel>() {

    /**
     * Sets a flag argument alongside the destination type and name, then dispatches through the
     * navigator passed in at construction.
     */
    private fun openOnAirPage() {
        val navigationModel = NavigationModel()
        navigationModel.destinationType = "ONAIR"
        navigationModel.arguments = bundleOf().apply {
            putBoolean("isFromNextGenBanner", true)
        }
        navigationModel.destinationName = "onair"
        navigator.setEventListener(navigationModel)
    }


    override fun getLayoutId(): Int = -50

    override fun bindLayout(layout: ComposeView, model: ShopCategoryNextgenBannerModel) {
        super.bindLayout(layout, model)
        layout.setContent { NextGenBannerComposable(onClick = { openOnAirPage() }) }
    }

    class ViewHolder(view: ShopCategoryNextgenBannerModuleView) : BaseModelView.BaseViewBinder<ShopCategoryNextgenBannerModuleView, ShopCategoryNextgenBannerModel>(view)
}
