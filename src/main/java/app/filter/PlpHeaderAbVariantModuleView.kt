/*
 * Composes the product list header from the model's count and an experiment flag.
 */
package app.filter

import androidx.compose.ui.platform.ComposeView
import app.module.BaseModelView
import abtest.ExperimentConfig
import productlist.ProductListHeader

class PlpHeaderAbVariantModuleView(private val welteRenConstructorIOABTestManager: ExperimentConfig) : BaseModelView<ComposeView, PlpHeaderAbVariantModuleData>() {

    /**
     * Factory adds nothing to BaseViewBinder beyond fixing its type parameters to this view and
     * its data.
     */
    class Factory(view: PlpHeaderAbVariantModuleView) : BaseModelView.BaseViewBinder<PlpHeaderAbVariantModuleView, PlpHeaderAbVariantModuleData>(view)

    override fun bindLayout(layout: ComposeView, model: PlpHeaderAbVariantModuleData) {
        super.bindLayout(layout, model)

        layout.setContent {
            // isTestEnabled is read inside the content lambda, so its value is taken whenever the
            // lambda runs.
            ProductListHeader(model.count, welteRenConstructorIOABTestManager.isTestEnabled)
        }
    }

    override fun getLayoutId(): Int = -50
}
