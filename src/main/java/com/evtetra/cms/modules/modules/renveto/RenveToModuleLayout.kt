/*
 * Module view that shows a header group above a RenveTo carousel and an optional action button,
 * all reached through the generated binding. Callers drive visibility and text through small
 * setters; showButton reveals the container together with the button, while hideCarouselAndButton
 * hides both. After inflation a grid spacing decoration is attached to the recycler, and the
 * adapter is swapped only when it changes. Click lambdas from the header and the button both end
 * in invokeGroupAction, which runs them without using the clicked view.
 */
package com.evtetra.cms.modules.modules.renveto

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.cms.DimenIds
import com.evtetra.cms.modules.layout.BindingModuleLayout
import com.evtetra.common.utils.GridItemDecoration
import app.databinding2.RenveToModuleBinding
import app.carousel.RenveToAdapter as CarouselItemAdapter

class RenveToModuleLayout : BindingModuleLayout<RenveToModuleBinding> {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setHeaderText(headerText: String?) {
        binding.header.setHeaderText(headerText)
    }

    fun setSubHeaderText(subHeaderText: String?) {
        binding.header.setSubHeaderText(subHeaderText)
    }

    fun showGroup() {
        binding.header.visibility = View.VISIBLE
    }

    fun hideGroup() {
        binding.header.visibility = View.GONE
    }

    fun hideGroupAnimation() {
        binding.header.hideAnimation()
    }

    fun startGroupAnimation() {
        binding.header.startAnimation()
    }

    fun hideCarouselAndButton() {
        binding.container.visibility = View.GONE
        binding.button.visibility = View.GONE
    }

    /**
     * Also makes the carousel container visible, undoing an earlier hideCarouselAndButton; a null
     * text leaves the button with an empty label.
     */
    fun showButton(text: String?, onClickAction: () -> Unit) {
        binding.container.visibility = View.VISIBLE
        binding.button.apply {
            this.text = text
            visibility = View.VISIBLE
            setOnClickListener { view -> runHeaderClick(onClickAction, view) }
        }
    }

    fun setCarouselAdapter(adapter: CarouselItemAdapter?, scrollToTop: Boolean) {
        // Equal adapters skip swapAdapter, so the recycler keeps its views and position; the flag
        // is passed as swapAdapter's removeAndRecycleExistingViews argument.
        if (binding.renveToRecyclerView.adapter != adapter) {
            binding.renveToRecyclerView.swapAdapter(adapter, scrollToTop)
        }
    }

    fun getRecyclerView(): RecyclerView {
        return binding.renveToRecyclerView
    }

    /**
     * Returns null instead of throwing when no layout manager is set or it is not a
     * GridLayoutManager.
     */
    fun getRecyclerViewLayoutManager(): GridLayoutManager? {
        return binding.renveToRecyclerView.layoutManager as? GridLayoutManager
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Spacing is DimenIds.renveToSpacing pixels and also applied on the top and end edges of
        // the grid.
        val space = GridItemDecoration.builder(context)
            .setPixelOffset(DimenIds.renveToSpacing)
            .setIncludeDividerInTop(true)
            .setIncludeDividerInEnd(true)
            .build()
        binding.renveToRecyclerView.addItemDecoration(space)
    }

    fun setHeaderGroupOnClickListener(action: () -> Unit) {
        binding.header.setOnClickListener { view -> runGroupClick(action, view) }
    }

    private fun runHeaderClick(clickAction: () -> Unit, view: View) {
        invokeGroupAction(clickAction, view)
    }

    private fun runGroupClick(clickAction: () -> Unit, view: View) {
        invokeGroupAction(clickAction, view)
    }

    private fun invokeGroupAction(clickAction: () -> Unit, view: View) {
        clickAction.invoke()
    }
}
