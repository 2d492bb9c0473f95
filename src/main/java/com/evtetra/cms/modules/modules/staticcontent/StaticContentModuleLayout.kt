/*
 * Drives a static-content module made of a header, a button inside a container, and grid items.
 * onFinishInflate fills items with three item bindings in first, second, third order, and
 * viewItems can later replace that list. Every per-item setter looks up its item by index in this
 * list. A call with an unmatched index, or one made before inflation while the list is empty,
 * changes nothing. hideButton hides the button and its container together, and only setButtonText
 * shows the container again.
 */
package com.evtetra.cms.modules.modules.staticcontent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import views.setTextOrHide
import app.databinding2.SquareGridBinding
import app.databinding2.StaticContentBinding
import com.evtetra.cms.modules.layout.BindingModuleLayout
import views.setupClickable

class StaticContentModuleLayout(context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<StaticContentBinding>(context, attrs) {

    private var items: List<SquareGridBinding> = emptyList()

    var viewItems: List<SquareGridBinding>
        get() = items
        set(value) {
            items = value
        }

    /**
     * getOrNull returns null for indexes outside the list, for example 3 or -1 when there are
     * three items, so callers skip the work.
     */
    private fun getItemAt(index: Int): SquareGridBinding? {
        return items.getOrNull(index)
    }

    fun getItemImageView(index: Int): ImageView? {
        return getItemAt(index)?.imageView
    }

    fun getItemsImageViews(): List<ImageView> {
        return items.map { it.imageView }
    }

    fun hideButton() {
        binding.staticContentButton.visibility = View.GONE
        binding.rootView.visibility = View.GONE
    }

    fun startHeaderLoading() {
        binding.header.showLoading()
    }

    fun hideHeader() {
        binding.header.visibility = View.GONE
    }

    fun stopHeaderLoading() {
        binding.header.hideLoading()
    }

    fun setItemContentDescription(index: Int, contentDescription: String) {
        getItemImageView(index)?.contentDescription = contentDescription
    }

    fun setItemText(index: Int, title: String?, description: String?) {
        // Title and description are set independently, so either one can be null without affecting
        // the other.
        val item = items.getOrNull(index) ?: return
        item.staticContentItemTitle.setTextOrHide(title)
        item.staticContentItemDescription.setTextOrHide(description)
    }

    fun setItemClickAction(index: Int, clickAction: () -> Unit) {
        getItemAt(index)?.setPresenter { clickAction.invoke() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Each item root is made clickable here, once. The actual action is attached later, per
        // index, through setItemClickAction.
        items = listOf(
            binding.firstItem,
            binding.secondItem,
            binding.thirdItem
        ).onEach { it.root.setupClickable() }
    }

    fun setButtonOnClickListener(clickAction: () -> Unit) {
        binding.staticContentButton.setOnClickListener { clickAction.invoke() }
    }

    fun setButtonText(buttonText: String) {
        binding.staticContentButton.setTextOrHide(buttonText)
        // Undoes hideButton's hiding of the container. The button's own visibility is left to
        // setTextOrHide.
        binding.rootView.visibility = View.VISIBLE
    }

    fun setHeaderOnClickListener(clickAction: () -> Unit) {
        binding.header.setOnClickListener { clickAction.invoke() }
    }

    fun setHeaderText(headerText: String) {
        binding.header.setHeaderText(headerText)
    }

    fun setSubHeaderText(subHeaderText: String) {
        binding.header.setSubHeaderText(subHeaderText)
    }
}
