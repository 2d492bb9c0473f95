/*
 * Binds the next-gen banner model to a ComposeView by rendering the banner composable, and turns a
 * tap into a navigation request sent through the injected callback. It also registers itself as
 * the column span provider when it is constructed.
 */
package nextgen.banner

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf

import app.callbacks.ViewCallback
import app.layout.ColumnSpanProvider
import app.module.BaseModelView

import navigation.NavigationModel

class NextGenBannerModuleView (
    private val navigator: ViewCallback
) : BaseModelView<ComposeView, NextGenBannerModel>(), ColumnSpanProvider {

    init {
        eventDispatcher.bind(ColumnSpanProvider::class.java, this)
    }

    /**
     * Builds a navigation model with a destination type, a destination name and a flag argument
     * marking the banner as the origin, then hands it to the navigator.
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


    override fun getColumnSpan(): Int = 5
    override fun getLayoutId(): Int = -50

    override fun bindLayout(layout: ComposeView, model: NextGenBannerModel) {
        super.bindLayout(layout, model)
        // setContent runs on every bind and replaces any earlier composition on this view.
        layout.setContent { NextGenBannerComposable(onClick = { openOnAirPage() }) }
    }

    class ViewHolder(view: NextGenBannerModuleView) : BaseModelView.BaseViewBinder<NextGenBannerModuleView, NextGenBannerModel>(view)
}
