/*
 * Glide target that turns a loaded swatch bitmap into the background of a
 * ProductOptionSelectorItem. onResourceReady stacks the bitmap under a square shape drawable and
 * sets the result as the background. Load failure or clearing removes the background. clear() asks
 * Glide to cancel and release this target.
 */
package com.evtetra.productdetail.modules.optionselector

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import app.di6.ShapeIds
import app.di6.SizeIds

internal class ItemImageTarget(
    customView: ProductOptionSelectorItem,
    private val isSelected: Boolean,
    private val isWaitList: Boolean
) : CustomViewTarget<ProductOptionSelectorItem, Bitmap>(customView) {

    override fun onLoadFailed(placeholder: Drawable?) {
        view.background = null
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.background = null
    }

    fun clear() {
        Glide.with(view).clear(this@ItemImageTarget)
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val drawable = BitmapDrawable(view.resources, resource)
        val shapeDrawable = ResourcesCompat.getDrawable(
            view.resources, ShapeIds.shapeSquare, null
        )

        // Only the selected-and-waitlisted case gets the large inset; every other combination, for
        // example selected but in stock, gets the medium one.
        val inset = when (isSelected && isWaitList) {
            true -> SizeIds.sizeLarge.run { view.resources.getDimensionPixelSize(this) }
            false -> SizeIds.sizeMedium.run { view.resources.getDimensionPixelSize(this) }
        }

        val compositeDrawable = LayerDrawable(arrayOf(drawable, shapeDrawable)).apply {
            // Layer 0 is the bitmap, so only the image shrinks by the inset while the shape layer
            // keeps the full bounds.
            setLayerInset(0, inset, inset, inset, inset)
        }
        view.background = compositeDrawable
    }
}
