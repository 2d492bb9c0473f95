/*
 * Binds a section header, setting its text from the model's string resource only when that
 * resource id is non-zero. With 0, the layout's existing text is left unchanged.
 */
package app.module3

import app.module.BaseModelView
import app.resources4.StringIds

import checkout.modules.DeliveryHeaderSectionModel

import com.evtetra.views.common.customviews.CommonHeaderSectionLayout

class HeaderSectionDelegate :
    BaseModelView<CommonHeaderSectionLayout, DeliveryHeaderSectionModel>() {

    override fun onLayoutReady(layout: CommonHeaderSectionLayout, span: Int, id: Long) {
        super.onLayoutReady(layout, span, id)
        if (model.headerIdResource != 0) {
            layout.setText(model.headerIdResource)
        }
    }

    override fun getLayoutId() = StringIds.headerSectionLayout
}
