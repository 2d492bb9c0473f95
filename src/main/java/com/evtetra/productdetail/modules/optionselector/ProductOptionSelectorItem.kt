/*
 * Renders one option as a button whose look follows its availability status. Callers set ats,
 * selectedOption and hasMarkDown. onCreateDrawableState turns these fields into custom drawable
 * states, and itemState and saveBadgeText derive text from the same fields. Statuses fall into
 * three groups. In stock and low stock use the primary state. Waitlist, cancel-wait and
 * advanced-order use the secondary state. Anything else counts as out of stock, gets no custom
 * state and is never treated as selected.
 */
package com.evtetra.productdetail.modules.optionselector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.image3.SizedImageUrl
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import app.di6.AttrIds
import app.di6.ShapeIds
import app.di6.StyleIds
import app.product2.AtsDetails

internal class ProductOptionSelectorItem(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    /**
     * Keeps the current image target referenced; each loadSwatchImage call replaces it.
     */
    var glideTarget: ItemImageTarget? = null

    var selectedOption = false

    var hasMarkDown = false

    /**
     * Defaults to OUT_OF_STOCK, so a fresh item shows no availability state until ats is set.
     */
    var ats: AtsDetails = AtsDetails.OUT_OF_STOCK

    private val isAdvancedOrderOnly: Boolean
        get() = AtsDetails.ADVANCED_ORDER_ONLY == ats
    private val isCancelWait: Boolean
        get() = AtsDetails.CANCEL_WAIT == ats
    private val isInStock: Boolean
        get() = AtsDetails.IN_STOCK == ats
    private val isLowStock: Boolean
        get() = AtsDetails.LOW_STOCK == ats
    /**
     * Defined by exclusion, so any status other than the five listed here counts as out of stock.
     */
    private val isOutOfStock: Boolean
        get() = !isInStock && !isWaitlist && !isAdvancedOrderOnly && !isCancelWait && !isLowStock
    private val isWaitlist: Boolean
        get() = AtsDetails.WAITLIST == ats

    /**
     * Glide.with(this) ties the request to this view's lifecycle. The bitmap cross-fades into a
     * new ItemImageTarget built with the given flags.
     */
    fun loadSwatchImage(swatchImageUrl: String, isSelected: Boolean, isEnabled: Boolean) {
        glideTarget = ItemImageTarget(this, isSelected, isEnabled)
        Glide.with(this).asBitmap().load(SizedImageUrl(swatchImageUrl)).apply(RequestOptions())
            .transition(BitmapTransitionOptions.withCrossFade()).into(glideTarget!!)
    }

    /**
     * Setting ats or selectedOption doesn't rebuild this state by itself; it is recomputed the
     * next time the view's drawable state is refreshed.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val selected = selectedOption && !isOutOfStock
        // Room for the availability state and the checked state
        val states = super.onCreateDrawableState(extraSpace + 2)
        // mergeDrawableStates writes into the free trailing slots, and at most two values go in,
        // matching the extra space requested. An out-of-stock item merges nothing, so it never
        // shows as checked.
        if (isInStock || isLowStock) {
            View.mergeDrawableStates(states, if (selected) PRIMARY_SELECTED else PRIMARY)
        }
        if (isWaitlist || isCancelWait || isAdvancedOrderOnly) {
            View.mergeDrawableStates(states, if (selected) SECONDARY_SELECTED else SECONDARY)
        }
        return states
    }

    val itemState: String
        get() {
            val isSelected = selectedOption && !isOutOfStock
            if (isInStock || isLowStock) {
                return if (isSelected) {
                    resources.getString(StyleIds.styleIdB)
                } else {
                    resources.getString(StyleIds.styleIdA)
                }
            }
            // Cancel-wait and advanced-order items share the waitlist text,
            // like the drawable state, which groups them with waitlist.
            return if (isWaitlist || isCancelWait || isAdvancedOrderOnly) {
                if (isSelected) {
                    resources.getString(StyleIds.styleIdE)
                } else {
                    resources.getString(StyleIds.styleIdD)
                }
            } else {
                // Reached for OUT_OF_STOCK and for any other status outside the two groups.
                resources.getString(StyleIds.styleIdC)
            }
        }

    /**
     * Also resets the background to the rounded shape on every call.
     */
    fun setDisplayText(displayName: String?) {
        text = displayName
        setBackgroundResource(ShapeIds.shapeRounded)
    }

    /**
     * The value is passed to setTextColor as a color int and is not resolved as a resource id.
     */
    fun setDisplayTextColor(colorRes: Int) {
        setTextColor(colorRes)
    }

    /**
     * Empty rather than null when there is no markdown or the status is OUT_OF_STOCK; any other
     * status with a markdown gets the styleIdT text.
     */
    val saveBadgeText: String?
        get() = if (hasMarkDown && ats != AtsDetails.OUT_OF_STOCK) {
            resources.getString(StyleIds.styleIdT)
        } else {
            ""
        }

    companion object {
        /**
         * Each set holds one or two attributes, which is why onCreateDrawableState reserves two
         * extra slots.
         */
        private val PRIMARY = intArrayOf(
            AttrIds.attrPrimary
        )
        private val PRIMARY_SELECTED = intArrayOf(
            AttrIds.attrPrimary, android.R.attr.state_checked
        )
        private val SECONDARY = intArrayOf(
            AttrIds.attrSecondary
        )
        private val SECONDARY_SELECTED = intArrayOf(
            AttrIds.attrSecondary, android.R.attr.state_checked
        )
    }
}
