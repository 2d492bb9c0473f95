/*
 * RecyclerView adapter that shows OptionSelectorModels through OptionViewHolders. setItems
 * replaces the whole list and redraws every row. Every holder gets the same click delegate and a
 * lambda that resolves the selected or unselected text color from the parent's context. Recycled
 * holders are unbound.
 */
package com.evtetra.productdetail.modules.optionselector

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.checkout5.ResultCallback
import databinding2.OptionSelectorBinding
import app.di6.DimenIds

class OptionsAdapter(
    private val itemClickDelegate: ResultCallback<OptionSelectorModel>,
) : RecyclerView.Adapter<OptionViewHolder>() {

    private var items = listOf<OptionSelectorModel>()

    /**
     * Resolves a color resource, one id for the selected option and another for the rest.
     */
    @ColorInt
    private fun getOptionColor(context: Context, selectedItem: Boolean): Int {
        return ContextCompat.getColor(
            context, if (selectedItem) DimenIds.dimenMax else DimenIds.dimenHuge
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // getOrNull skips binding for a position past the end of the list instead of throwing.
        items.getOrNull(position)?.also { holder.bind(it, itemClickDelegate) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(
            staticBinder = OptionSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) { isSelectedOption ->
            getOptionColor(parent.context, isSelectedOption)
        }

    override fun onViewRecycled(holder: OptionViewHolder) {
        holder.unbind()
    }

    fun setItems(items: List<OptionSelectorModel>) {
        this.items = items
        // Rebinds every visible row; there is no per-item diffing.
        notifyDataSetChanged()
    }
}
