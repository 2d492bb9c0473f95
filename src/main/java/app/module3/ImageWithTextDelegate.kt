/*
 * Binds an image-and-text row by applying the model's image visibility, text style, text, image
 * and image tint, in that order. A resource value of 0 counts as absent and is skipped through
 * takeIfNonZero, which leaves the layout's current value in place.
 */
package app.module3

import app.module.BaseModelView
import app.resources4.StringIds

import checkout.modules.CommonImageWithTextModel

import com.evtetra.views.common.customviews.CommonImageWithTextLayout

class ImageWithTextDelegate : BaseModelView<CommonImageWithTextLayout, CommonImageWithTextModel>() {
    override fun onLayoutReady(layout: CommonImageWithTextLayout, span: Int, id: Long) {
        super.onLayoutReady(layout, span, id)
        layout.setupOffsetIfItNeeds(model)
        bindDisplayMode(layout)
        bindTextStyle(layout)
        bindText(layout)
        bindImage(layout)
        bindImageTint(layout)
    }

    override fun getLayoutId() = StringIds.imageWithTextLayout

    private fun bindDisplayMode(layout: CommonImageWithTextLayout) {
        if (model.imageVisible) {
            layout.showImage()
        } else {
            layout.hideImage()
        }
    }

    private fun bindTextStyle(layout: CommonImageWithTextLayout) {
        model.textStyle.takeIfNonZero(layout::setTextStyle)
    }

    /**
     * Non-empty literal text wins. Only empty text falls back to textRes, and if that is also 0 no
     * text is set.
     */
    private fun bindText(layout: CommonImageWithTextLayout) {
        if (model.text != "") layout.setText(model.text)
        else
            model.textRes.takeIfNonZero { layout.setText(layout.context.getString(it)) }
    }

    private fun bindImage(layout: CommonImageWithTextLayout) {
        model.imageDrawable.takeIfNonZero(layout::setImage)
    }

    private fun bindImageTint(layout: CommonImageWithTextLayout) {
        model.imageTint.takeIfNonZero(layout::setImageTint)
    }

    // Runs the action only for a non-zero resource value
    private fun Int.takeIfNonZero(action: (Int) -> Unit) {
        // The receiver is the Int itself. For example, an imageTint of 0 skips setImageTint, while
        // any other value is passed on unchanged.
        takeIf { it != 0 }?.let(action)
    }

    class ImageWithTextHolder(impl: ImageWithTextDelegate) :
        BaseModelView.BaseViewBinder<ImageWithTextDelegate, CommonImageWithTextModel>(impl)
}
