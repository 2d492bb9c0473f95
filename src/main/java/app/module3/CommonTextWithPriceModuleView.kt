/*
 * Binds a text-with-price module. After the base binding and offset setup, it writes three model
 * values into three text views and gives each one its matching text appearance.
 */
package app.module3

import androidx.core.widget.TextViewCompat
import app.module.BaseModelView
import app.resources4.R
import checkout.modules.CommonTextWithPriceModel
import com.evtetra.views.common.customviews.CommonTextWithPriceModuleLayout

class CommonTextWithPriceModuleView : BaseModelView<CommonTextWithPriceModuleLayout, CommonTextWithPriceModel>() {

    override fun getLayoutId(): Int = R.layout.layout_common_text_with_price_module

    override fun onLayoutReady(layout: CommonTextWithPriceModuleLayout, position: Int, id: Long) {
        super.onLayoutReady(layout, position, id)
        layout.setupOffsetIfItNeeds(model)

        val binding = layout.binding

        // The mapping follows the code, not the view names: priceView shows headerResId,
        // subtitleView shows subHeaderResId and titleView shows amount.
        with(binding.priceView) {
            setText(model.headerResId)
            TextViewCompat.setTextAppearance(this, model.headerStyle)
        }

        with(binding.subtitleView) {
            setText(model.subHeaderResId)
            TextViewCompat.setTextAppearance(this, model.descriptionStyle)
        }

        with(binding.titleView) {
            setText(model.amount)
            TextViewCompat.setTextAppearance(this, model.amountStyle)
        }
    }

    class Factory(impl: CommonTextWithPriceModuleView) :
        BaseModelView.BaseViewBinder<CommonTextWithPriceModuleView, CommonTextWithPriceModel>(impl)
}
