/*
 * Binds the spacer model to its layout by giving BaseModelView only a layout id; the nested
 * factory wraps a module instance.
 */
package builders

import app.resources4.StringIds
import app.module.BaseModelView
import com.evtetra.views.fixedSizeSpacer.FixedSizeSpacerModuleLayout

class FixedSizeSpacerModule : BaseModelView<FixedSizeSpacerModuleLayout, FixedSizeSpacerModel>() {

	override fun getLayoutId() =  StringIds.fixedSizeSpacerModuleLayout

	class FixedSizeSpacerModuleFactory(impl: FixedSizeSpacerModule)
		: BaseModelView.BaseViewBinder<FixedSizeSpacerModule, FixedSizeSpacerModel>(impl)
}
