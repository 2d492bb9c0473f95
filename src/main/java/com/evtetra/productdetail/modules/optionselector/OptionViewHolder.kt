/*
 * Binds one OptionSelectorModel to an inflated option chip and resets the chip when it is
 * recycled. bind shows either text or a swatch image, then copies stock, selection and markdown
 * state into the chip. It also tags the root with optionId and hands the model and the click
 * delegate to data binding. unbind clears the Glide target and restores neutral state, so a
 * recycled view keeps no old image or selection.
 */
package com.evtetra.productdetail.modules.optionselector

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.checkout5.ResultCallback
import com.evtetra.cms.BindingIds
import databinding2.OptionSelectorBinding
import app.product2.AtsDetails

class OptionViewHolder(
    private val staticBinder : OptionSelectorBinding,
    private val getSelectedItemTextColor : (isSelectedOption: Boolean) -> Int
) : RecyclerView.ViewHolder(staticBinder.root) {

    fun bind(
        item: OptionSelectorModel,
        itemClickDelegate: ResultCallback<OptionSelectorModel>
    ) {
        val swatchFileName = item.style.swatchFileName
        val baseImageUrl = item.baseImageUrl

        // Text is shown unless both a base URL and a swatch file name exist; the image URL is the
        // two joined directly.
        if (baseImageUrl.isNullOrEmpty() || swatchFileName.isNullOrEmpty()) {
            staticBinder.optionSelectorItem.run {
                setDisplayTextColor(getSelectedItemTextColor(item.isSelected))
                setDisplayText(item.style.name)
            }
        } else {
            // The swatch's isEnabled argument is true only for WAITLIST stock.
            val isWaitListItem = item.selectionAts == AtsDetails.WAITLIST
            staticBinder.optionSelectorItem.loadSwatchImage(
                swatchImageUrl = baseImageUrl.plus(swatchFileName),
                isSelected = item.isSelected,
                isEnabled = isWaitListItem
            )
        }

        staticBinder.optionSelectorItem.run {
            ats = item.selectionAts
            selectedOption = item.isSelected
            hasMarkDown = item.hasMarkDown
            // Built after the chip's state is set in this block, and reads itemState and
            // saveBadgeText from the chip.
            contentDescription =
                "${item.optionLabelName} ${item.displayName} $itemState $saveBadgeText"
        }

        staticBinder.root.tag = item.optionId

        // The badge shows only for marked-down items that are not out of stock.
        staticBinder.markdown.visibility =
            if (item.hasMarkDown && item.selectionAts != AtsDetails.OUT_OF_STOCK) View.VISIBLE else View.GONE

        staticBinder.setVariable(BindingIds.item, item)

        // Out-of-stock items bind a null delegate instead of itemClickDelegate.
        val clickDelegate = when (item.selectionAts) {
            AtsDetails.OUT_OF_STOCK -> null
            else -> itemClickDelegate
        }

        staticBinder.setVariable(BindingIds.itemClickDelegate, clickDelegate)
    }

    fun unbind() {
        staticBinder.optionSelectorItem.glideTarget?.clear()

        staticBinder.optionSelectorItem.run {
            text = null
            ats = AtsDetails.IN_STOCK
            selectedOption = false
        }
    }
}
