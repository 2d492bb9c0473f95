package com.evtetra.productdetail.modules.optionselector

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import nc.d_2
import oc.f_2
import app.di6.ShapeIds
import app.di6.SizeIds

/**
 * Draws the bitmap with a square shape layered on top.
 */
class ItemImageTarget(
    customView: ProductOptionSelectorItem,
    private val isSelected: Boolean,
    private val isWaitList: Boolean
) : d_2<ProductOptionSelectorItem, Bitmap>(customView) {

    override fun j(placeholder: Drawable?) {
        F.background = null
    }

    override fun l(placeholder: Drawable?) {
        F.background = null
    }

    /**
     * Cancels this target's Glide request and releases its resource.
     */
    fun clear() {
        Glide.with(F).clear(this@ItemImageTarget)
    }

    override fun d(
        resource: Bitmap,
        transition: f_2<in Bitmap>?
    ) {
        val drawable = BitmapDrawable(F.resources, resource)
        val shapeDrawable = ResourcesCompat.getDrawable(
            F.resources, ShapeIds.shapeSquare, null
        )

        // A selected waitlist option uses the larger inset, so more of the shape shows around the
        // image.
        val inset = when (isSelected && isWaitList) {
            true -> SizeIds.sizeLarge.run { F.resources.getDimensionPixelSize(this) }
            false -> SizeIds.sizeMedium.run { F.resources.getDimensionPixelSize(this) }
        }

        // Only layer 0, the bitmap, is inset. The shape keeps the full bounds.
        val compositeDrawable = LayerDrawable(arrayOf(drawable, shapeDrawable)).apply {
            setLayerInset(0, inset, inset, inset, inset)
        }
        F.background = compositeDrawable
    }
}
