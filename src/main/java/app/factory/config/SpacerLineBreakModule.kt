/*
 * Binds the spacer line-break layout to the spacer module item; the layout comes from a resource
 * id, and the nested Presenter wraps this binder.
 */
package app.factory.config

import app.module.BaseModelView
import app.resources9.ResourceIds
import com.evtetra.v2.reviews.modules.spacer.SpacerLineBreakLayout

class SpacerLineBreakModule : BaseModelView<SpacerLineBreakLayout, ProductDetailSpacerModuleData>() {

    override fun getLayoutId() = ResourceIds.spacerLineBreakLayout

    class Presenter(view: SpacerLineBreakModule) : BaseViewBinder<SpacerLineBreakModule, ProductDetailSpacerModuleData>(view)
}
