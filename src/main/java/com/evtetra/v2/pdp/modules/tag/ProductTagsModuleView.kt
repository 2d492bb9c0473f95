/*
 * Plugs the tag composable into the product module view base class, and ViewFactory binds such a
 * view to a ProductTagsModel through the generic binder.
 */
package com.evtetra.v2.pdp.modules.tag

import androidx.compose.runtime.Composable
import app.module.BaseModelView
import app.ralrivex.ComposableBaseProductModuleView

class ProductTagsModuleView : ComposableBaseProductModuleView<ProductTagsModel>() {

    @Composable
    override fun renderContent(model: ProductTagsModel) {
        ProductTagsModuleComposable(model)
    }

    class ViewFactory(impl: ProductTagsModuleView) :
        BaseModelView.BaseViewBinder<ProductTagsModuleView, ProductTagsModel>(impl)
}
