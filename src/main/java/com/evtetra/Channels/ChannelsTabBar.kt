/*
 * Shows one chip per channel from ChannelStorage in a horizontally scrolling, single-line,
 * single-selection ChipGroup. populateChannels rebuilds the whole bar; it runs once at
 * construction, before any listener exists, and again each time a listener is set. The chip
 * checked at first is the one matching the sales division saved in SalesDivisionPrefs. Checking a
 * chip that is not in the selected state saves its division and passes the channel and its index
 * to the SelectionCallback. With exactly one channel, no chips are built and that channel is
 * reported straight away.
 */
package com.evtetra.Channels

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import androidx.core.view.children
import app.channel2.ChannelDataEntry
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import app.resources9.DimenIds
import app.resources9.ResourceIdsSecondary
import app.factory.sales.ChannelStorage
import app.factory.sales.SalesDivisionPrefs
import app.factory.sales.SelectionCallback

internal class ChannelsTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : HorizontalScrollView(context, attrs, defStyle) {

    /**
     * Stays null until setOnChannelSelectorListener is called, and clearListener sets it back to
     * null; every onSelect call is skipped while it is null.
     */
    private var listener: SelectionCallback? = null

    init {
        // No listener can be set yet, so a single channel found here is not reported to anyone;
        // setOnChannelSelectorListener repopulates to cover that.
        populateChannels()
    }

    private fun createChannelChip(
        channel: ChannelDataEntry,
        index: Int,
    ): Chip = Chip(context).apply {
        val style = ChipDrawable.createFromAttributes(context, null, 0, com.evtetra.R.style.Theme_Widget_ChannelTabBarItem)
        this.setChipDrawable(style)
        id = View.generateViewId()
        text = channel.displayText
        setTextAppearanceResource(com.evtetra.R.style.TextAppearance_ChannelTabBarItem)

        // Each chip captures its own channel and its position in the list that populateChannels
        // built, and both are passed on when the chip is checked.
        setOnCheckedChangeListener { buttonView, isChecked ->
            onChannelChipChecked(this, channel, this@ChannelsTabBar, index, buttonView, isChecked)
        }
    }

    private fun onChannelChipChecked(
        chip: Chip,
        channel: ChannelDataEntry,
        bar: ChannelsTabBar,
        index: Int,
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // Unchecking does nothing, and isSelectionRequired stops the user from leaving the group
        // with no checked chip.
        if (isChecked) {
            // isSelected is the View selection flag, which is separate from the checked state the
            // Chip toggles.
            if (!buttonView.isSelected) {
                SalesDivisionPrefs.saveSalesDivision(chip.context, channel.salesDivision)
                bar.listener?.onSelect(channel, index)
            }
        }
    }

    private fun findChipView(chipGroup: ChipGroup, selectedIndex: Int): View? {
        // An index outside the chip list falls back to the first chip. For example, -1 from an
        // unknown division or 4 with only 3 chips both pick chip 0.
        return chipGroup.children.toList().getOrNull(selectedIndex) ?: chipGroup.children.first()
    }

    private fun getSelectedChannelIndex(): Int {
        // When nothing is saved, the first channel is chosen.
        val selectedSalesDiv =
            SalesDivisionPrefs.getSalesDivision(context) ?: return 0
        val salesDivList = ChannelStorage.get().map { it.salesDivision }
        // Gives -1 when the saved division is no longer in storage, which findChipView turns into
        // the first chip.
        return salesDivList.indexOf(selectedSalesDiv)
    }

    fun clearListener() {
        listener = null
    }

    fun populateChannels() {
        // Without this, repeated calls would stack several chip groups inside the scroll view.
        removeAllViews()
        ChannelStorage.get()
            .let { channels ->
                // A single channel is reported as selected right away and gets no tab bar
                if (channels.size == 1) {
                    listener?.onSelect(channels.first(), 0)
                    null
                } else {
                    channels
                }
            }?.let { it.filterNotNull() }?.ifEmpty { return }?.let { channels ->
                val chipGroup = ChipGroup(context).apply {
                    isSingleLine = true
                    isSingleSelection = true
                    // Together with single selection, exactly one chip stays checked at any time.
                    isSelectionRequired = true
                    chipSpacingHorizontal =
                        resources.getDimension(DimenIds.chipSpacingHorizontal).toInt()
                    val padding = resources.getDimension(DimenIds.chipGroupPadding).toInt()
                    setPadding(padding, 0, padding, 0)
                    channels.forEachIndexed { index, channel ->
                        addView(createChannelChip(channel, index))
                    }
                }
                val selectedIndex = getSelectedChannelIndex()
                val chipView = findChipView(chipGroup, selectedIndex)
                chipGroup.check(chipView?.id ?: 0)
                addView(chipGroup)
            }
    }

    fun setOnChannelSelectorListener(listener: SelectionCallback) {
        this.listener = listener
        // Rebuilding here lets a single-channel setup report its channel to the new listener.
        populateChannels()
    }
}
