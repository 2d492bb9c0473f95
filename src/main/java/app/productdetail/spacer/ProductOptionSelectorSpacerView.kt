/*
 * Model view for the spacer module that inflates the transition spacer layout through its layout
 * id; its ViewHolder only passes the view to the base binder.
 */
package app.productdetail.spacer

import app.module.BaseModelView
import app.di6.ResourceIds
import com.evtetra.productdetail.modules.optionselector.spacer.TransitionSpacerLayout

internal class ProductOptionSelectorSpacerView : BaseModelView<TransitionSpacerLayout, ProductOptionSelectorSpacerModel>() {

    override fun getLayoutId() = ResourceIds.transitionSpacerLayout

    class ViewHolder(view: ProductOptionSelectorSpacerView) : BaseModelView.BaseViewBinder<ProductOptionSelectorSpacerView, ProductOptionSelectorSpacerModel>(view)
}
