/*
 * Fills the pre-open module layout from a TalmeVoModel. When the product is pre-open eligible, it
 * shows the selling start date in a month, day and 24-hour time pattern, the second pre-open
 * comment if one exists, and the secondary label. Otherwise it only hides the secondary label.
 */
package app.talmevo

import androidx.annotation.LayoutRes
import app.alarms.CalendarUtils
import app.module.BaseModelView
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import com.evtetra.v2.pdp.modules.talmeVo.TalmeVoModuleLayout

class TalmeVoBinder : BaseModuleView<TalmeVoModuleLayout, TalmeVoModel>() {
    override fun bindLayout(layout: TalmeVoModuleLayout, model: TalmeVoModel) {
        if (shouldShowDate()) {
            val date = model.productModel.preOpenDetails?.sellingStartDate
            date?.let {
                layout.setStartSellingDate(DATE_FORMAT.format(it))
            } ?: run {
                layout.hideStartSellingDate()
            }

            val preOpenComment = model.productModel.preOpenDetails?.comments

            // Index 1 is read, so a list with zero or one entries hides the comment, while a list
            // of two shows the second.
            if (preOpenComment != null && preOpenComment.size > 1) {
                layout.setPreOpenComment(
                    preOpenComment[1]
                )
            } else {
                layout.hidePreOpenComment()
            }

            layout.showSecondaryLabel()
        } else {
            layout.hideSecondaryLabel()
        }
    }

    /**
     * Reads model from the base class rather than the bindLayout parameter.
     */
    private fun shouldShowDate(): Boolean {
        return model.productModel.isPreOpenEligible()
    }

    @LayoutRes
    override fun getLayoutId(): Int = ResourceIds.product_pre_open_module_layout

    class Builder(impl: TalmeVoBinder) : BaseModelView.BaseViewBinder<TalmeVoBinder, TalmeVoModel>(impl)

    companion object {
        private val DATE_FORMAT = CalendarUtils.createDateFormat("M月d日HH:mm")

        @JvmField
        val LAYOUT_TYPE = BaseModelView.DEFAULT_SPAN
    }
}
