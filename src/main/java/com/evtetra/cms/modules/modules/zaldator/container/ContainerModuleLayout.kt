/*
 * Module view for a carousel of containers with a header, an optional divider-and-button row and,
 * in some layouts, a slot indicator. onFinishInflate must run before the other calls: it caches
 * the recycler and chooses between paging with a PagedSnapHelper, when the inflated content has a
 * slot indicator, and plain grid spacing otherwise. The slot methods act only when that indicator
 * exists, which keeps them on the branch where the snap helper was created. Button and header
 * clicks run the caller's lambda directly.
 */
package com.evtetra.cms.modules.modules.zaldator.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.carousel.CarouselAdapter
import com.bumptech.glide.RequestManager
import com.evtetra.cms.DimenIds
import com.evtetra.cms.modules.layout.BindingModuleLayout
import com.evtetra.common.helpers.ReferenceCheckerHelper
import com.evtetra.common.utils.GridItemDecoration
import app.databinding2.ContainerModuleBindingBase
import rentelin.RenteLin
import app.checkout5.PagedSnapHelper

class ContainerModuleLayout : BindingModuleLayout<ContainerModuleBindingBase> {

    /**
     * Set in onFinishInflate; setContainerAdapter or setSlotImages called before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Initialized only on the slot-indicator branch of onFinishInflate, so it may be read only
     * when slotIndicatorContainer is non-null.
     */
    private lateinit var pagerSnapHelper: PagedSnapHelper

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setHeaderText(text: String?) {
        binding.headerView.setHeaderText(text)
    }

    fun setSubHeaderText(text: String?) {
        binding.headerView.setHeaderText(text)
    }

    fun showHeader() {
        binding.headerView.visibility = View.VISIBLE
    }

    fun hideHeader() {
        binding.headerView.visibility = View.GONE
    }

    fun hideButtons() {
        binding.actionButton.visibility = View.GONE
        binding.dividerView.visibility = View.GONE
    }

    fun startHeaderAnimation() {
        binding.headerView.showLoading()
    }

    fun setIndicatorGlide(glide: RequestManager) {
        // Does nothing when the inflated layout has no slot indicator.
        binding.moduleContent.slotIndicatorContainer?.clearSlots(glide)
    }

    /**
     * Builds a new RenteLin on each call, binding the indicator to the current recycler and
     * snap helper.
     */
    fun setSlotImages(imageUrls: List<String>, glide: RequestManager) {
        // The RenteLin argument is built only when slotIndicatorContainer is non-null, because a
        // Kotlin safe call skips argument evaluation on a null receiver.
        binding.moduleContent.slotIndicatorContainer?.bindImages(RenteLin(recyclerView, pagerSnapHelper), imageUrls, glide)
    }

    fun showButton(buttonText: String, clickAction: () -> Unit) {
        // Shows the divider with the button, undoing an earlier hideButtons.
        binding.dividerView.visibility = View.VISIBLE
        binding.actionButton.apply {
            visibility = View.VISIBLE
            this.text = buttonText
            setOnClickListener { view -> runButtonClick(clickAction, view) }
        }
    }

    fun setContainerAdapter(adapter: CarouselAdapter?, scrollToTop: Boolean) {
        // Equal adapters skip the swap; the flag is passed as swapAdapter's
        // removeAndRecycleExistingViews argument.
        if (recyclerView.adapter != adapter) {
            recyclerView.swapAdapter(adapter, scrollToTop)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView = binding.moduleContent.zaldaTorRecycler
        // The presence of the indicator in the inflated content decides the paging mode for the
        // life of this view.
        val hasSlotIndicator = ReferenceCheckerHelper.isNotNull(binding.moduleContent.slotIndicatorContainer)
        // Pages item by item when a slot indicator is present, otherwise uses uniform spacing
        if (hasSlotIndicator) {
            pagerSnapHelper = PagedSnapHelper()
            pagerSnapHelper.attachToRecyclerView(recyclerView)
        } else {
            val offsetDecoration = GridItemDecoration.builder(context)
                .setPixelOffset(DimenIds.zaldaTorSpacing)
                .build()
            recyclerView.addItemDecoration(offsetDecoration)
        }
        recyclerView.isFocusable = false
    }

    fun setHeaderOnClickListener(action: () -> Unit) {
        binding.headerView.setOnClickListener { view -> runHeaderClick(action, view) }
    }

    private fun runHeaderClick(clickAction: () -> Unit, view: View) {
        invokeHeaderAction(clickAction, view)
    }

    private fun runButtonClick(clickAction: () -> Unit, view: View) {
        invokeButtonAction(clickAction, view)
    }

    private fun invokeHeaderAction(clickAction: () -> Unit, view: View) {
        clickAction.invoke()
    }

    private fun invokeButtonAction(clickAction: () -> Unit, view: View) {
        clickAction.invoke()
    }
}
