package pdp.components

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatButton
import app.binding.OptionBindingModel
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Draws an image option's swatch as the button's background; the option's state is shown by the
 * foreground overlay ProductOptionsItem sets, so the swatch stays visible underneath it.
 */
class OptionSwatchTarget(
    view: AppCompatButton,
    option: OptionBindingModel,
) : CustomViewTarget<AppCompatButton, Bitmap>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.background = null
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.background = null
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.background = BitmapDrawable(view.resources, resource)
    }
}
