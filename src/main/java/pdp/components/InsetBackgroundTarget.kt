/*
 * Shows a Glide-loaded bitmap as a button's background, drawn inside a uniform inset. As a
 * `CustomViewTarget`, it gets load results from Glide. On success it picks which option to draw:
 * an option tagged on the view wins over the constructor one. That option's selected and
 * waitlisted flags set the inset size. On failure or when Glide clears the resource, the
 * background is removed.
 */
package pdp.components

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.widget.AppCompatButton
import app.binding.OptionBindingModel
import app.di6.SizeIds
import app.di6.ViewIds
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class InsetBackgroundTarget(
    customView: AppCompatButton,
    private val option: OptionBindingModel,
) : CustomViewTarget<AppCompatButton, Bitmap>(customView) {

    override fun onLoadFailed(drawable: Drawable?) {
        view.background = null
    }

    override fun onResourceCleared(drawable: Drawable?) {
        view.background = null
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        // An option stored on the view takes precedence over the one given at construction.
        val optionFromView = view.getTag(ViewIds.accountId) as? OptionBindingModel
        val optionToDraw = optionFromView ?: option
        val swatchDrawable = BitmapDrawable(view.resources, resource)
        val inset = when {
            // Only an option that is both selected and waitlisted gets the tiny inset. Selected
            // but not waitlisted, or waitlisted but not selected, falls through to the small
            // inset.
            optionToDraw.isSelected && optionToDraw.isWaitlisted -> view.resources.getDimensionPixelSize(SizeIds.sizeTiny)
            else -> view.resources.getDimensionPixelSize(SizeIds.sizeSmall)
        }
        val drawable = LayerDrawable(arrayOf(swatchDrawable))
        // Layer 0 is the only layer. The same inset on all four sides centres the swatch inside
        // the button.
        drawable.setLayerInset(0, inset, inset, inset, inset)
        view.background = drawable
    }
}
