/*
 * Runs a category carousel: a RecyclerView paired with a tab strip and a module header.
 * onFinishInflate creates a paged snap helper and a tab controller, ties both to the RecyclerView
 * and keeps them in fields. setTitles and recyclerPosition depend on that step, and before it they
 * drop the tabs or return 0.
 */
package com.evtetra.cms.modules.modules.shopbycategory

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.checkout5.PagedSnapHelper
import app.databinding2.ShopByCategoryBinding
import app.grid.GridAdapter
import app.shopbycategory.ShopByCategoryTabController
import com.evtetra.cms.modules.layout.BindingModuleLayout

class ShopByCategoryModuleLayout(context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<ShopByCategoryBinding>(context, attrs) {

    /**
     * Both fields stay null until onFinishInflate runs, so any use of them must go through a null
     * check.
     */
    private var carouselController: ShopByCategoryTabController? = null
    private var snapHelper: PagedSnapHelper? = null

    fun hideTitle() {
        binding.tabLayout.visibility = View.GONE
    }

    fun startLoading() {
        binding.moduleHeader.showLoading()
    }

    fun stopLoading() {
        binding.moduleHeader.hideLoading()
    }

    fun scrollToPosition(position: Int) {
        // If no layout manager is set, this does nothing. Otherwise the list jumps to the position
        // without animating.
        binding.recyclerView.layoutManager?.scrollToPosition(position)
    }

    fun setTitles(titles: List<String>) {
        binding.tabLayout.visibility = View.VISIBLE
        // Before inflation the controller is null and the titles are dropped, but the tab strip is
        // still made visible.
        carouselController?.setTabs(titles)
    }

    fun setAdapter(adapter: GridAdapter?, animate: Boolean) {
        // Only swap when a different adapter instance is given
        if (binding.recyclerView.adapter !== adapter) {
            binding.recyclerView.swapAdapter(adapter, animate)
        }
    }

    /**
     * Reads the page the snap helper reports as current. It is 0 before the helper exists.
     */
    val recyclerPosition: Int get() = snapHelper?.computeCurrentPosition(binding.recyclerView) ?: 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The one attached helper instance is given to both the RecyclerView and the tab
        // controller.
        val helper = PagedSnapHelper().apply {
            attachToRecyclerView(binding.recyclerView)
        }
        snapHelper = helper
        binding.recyclerView.setPagerSnapHelper(helper)

        carouselController = ShopByCategoryTabController().apply {
            bind(binding.recyclerView, binding.tabLayout, helper)
        }
    }

    fun setHeaderText(headerText: String?) {
        binding.moduleHeader.setHeaderText(headerText)
    }

    fun setSubHeaderText(subHeaderText: String?) {
        binding.moduleHeader.setSubHeaderText(subHeaderText)
    }
}
