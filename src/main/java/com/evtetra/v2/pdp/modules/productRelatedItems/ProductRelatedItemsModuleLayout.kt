/*
 * Lays out a related-items zone made of a title, a pager fed by a caller-supplied adapter, and a
 * container that can be removed from layout.
 */
package com.evtetra.v2.pdp.modules.productRelatedItems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.RelatedItemsBaseBinding
import app.pdp.relateditems.RelatedItemsPagerAdapter

class ProductRelatedItemsModuleLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingModuleLayout<RelatedItemsBaseBinding>(context, attrs) {

    fun hideRelatedItems() {
        binding.relatedItems.visibility = VISIBILITY_GONE
    }

    /**
     * Paging is enabled only when there are more than two items: 3 passes true, 2 passes false.
     * Turning off clipping lets content draw beyond each child's bounds, and four offscreen pages
     * stay attached.
     */
    fun bindPager(adapter: RelatedItemsPagerAdapter, noRelatedItems: Int) {
        with(binding.pager) {
            pageMargin = 5
            clipChildren = false
            clipToPadding = false
            setAdapter(adapter)
            offscreenPageLimit = 4
            setPagingEnabled(noRelatedItems > 2)
        }
    }

    fun setRelatedItemsZoneHeader(header: String) {
        binding.title.text = header
    }

    companion object {
        private const val VISIBILITY_GONE = View.GONE
    }
}
