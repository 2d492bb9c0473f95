package pdp.components

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.widget.AppCompatButton
import app.binding.OptionBindingModel
import app.di6.SizeIds
import app.di6.ViewIds
import nc.d_2
import oc.f_2

class InsetBackgroundTarget(
    customView: AppCompatButton,
    private val option: OptionBindingModel,
) : d_2<AppCompatButton, Bitmap>(customView) {

    override fun j(drawable: Drawable?) {
        // Clearing the background keeps a previous swatch from staying visible.
        F.background = null
    }

    override fun l(drawable: Drawable?) {
        F.background = null
    }

    override fun d(
        resource: Bitmap,
        transition: f_2<in Bitmap>?,
    ) {
        // An option stored on the view takes precedence over the one given at construction.
        val optionFromView = F.getTag(ViewIds.accountId) as? OptionBindingModel
        val optionToDraw = optionFromView ?: option
        val swatchDrawable = BitmapDrawable(F.resources, resource)
        val inset = when {
            // Selected and waitlisted options get the tiny inset, so the swatch fills more of the
            // button. Every other state gets the small inset.
            optionToDraw.isSelected && optionToDraw.isWaitlisted -> F.resources.getDimensionPixelSize(SizeIds.sizeTiny)
            else -> F.resources.getDimensionPixelSize(SizeIds.sizeSmall)
        }
        val drawable = LayerDrawable(arrayOf(swatchDrawable))
        // The swatch is the only layer (index 0). An equal inset on all four sides keeps it
        // centred inside the button's bounds.
        drawable.setLayerInset(0, inset, inset, inset, inset)
        F.background = drawable
    }
}
