/*
 * Drives a product media pager and its controls. setupPager installs a ProductImageAdapter and
 * links the tab indicator to it, and scrolling and media-item matching then act on that adapter.
 * Video and action button clicks pass the pager's current page index to the supplied callback,
 * wrapped between ClickTracer enter and exit calls. scrollToMediaItem asks the adapter to update
 * its primary image and jumps to page 0 only when the relevant kind of match succeeded.
 */
package com.evtetra.v2.pdp.modules.productmedia

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import app.binding3.ProductMediaBinding
import app.capture.ClickTracer
import app.config.factory.ProductMediaItem
import dimensions.ProductImagePagerDimensions
import app.productimages.ProductImageAdapter
import app.resources9.ResourceIdsPrimary
import com.google.android.material.tabs.TabLayoutMediator
import com.evtetra.cms.modules.layout.BindingModuleLayout

class ProductMediaModuleLayout(context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<ProductMediaBinding>(context, attrs) {

    fun setFullscreenOnClickListener(onClickListener: View.OnClickListener) {
        binding.fullscreenButton.setOnClickListener(onClickListener)
    }

    fun setVideoButtonOnClickListener(videoAction: (position: Int) -> Unit) {
        binding.videoButton.setOnClickListener { view ->
            onVideoClick(videoAction, this, view)
        }
    }

    fun setActionOnClickListener(action: (Int) -> Unit) {
        binding.actionButton.setOnClickListener { view ->
            onActionClick(action, this, view)
        }
    }

    /**
     * Defaults to an immediate jump, and the index goes straight to the pager with no range check
     * here.
     */
    fun scrollToPage(index: Int, smoothScroll: Boolean = false) {
        binding.pager.setCurrentItem(index, smoothScroll)
    }

    fun setFullscreenButtonVisibility(visible: Boolean) {
        binding.fullscreenButton.isVisible = visible
    }

    /**
     * If the pager holds no ProductImageAdapter, nothing happens. In all other cases the URL-only
     * update always runs. The URL-plus-description update runs only for a non-empty description.
     * Fullscreen scrolls only on the description match, so an empty description never scrolls
     * there. Non-fullscreen scrolls on the URL match alone.
     */
    fun scrollToMediaItem(productMediaItem: ProductMediaItem, isFullscreen: Boolean) {
        val adapter = binding.pager.adapter as? ProductImageAdapter
        if (adapter != null) {
            val regularImageMatch = adapter.updatePrimaryImageUrl(productMediaItem.imageUrl)
            var richImageMatch = false

            if (productMediaItem.imageDescription.isNotEmpty()) {
                richImageMatch = adapter.updatePrimaryImage(
                    productMediaItem.imageUrl,
                    productMediaItem.imageDescription
                )
            }

            if (isFullscreen) {
                //scroll only if matched an image with its description
                if (richImageMatch) {
                    scrollToPage(0)
                }
            } else {
                //scroll only if matched an image
                if (regularImageMatch) {
                    scrollToPage(0)
                }
            }
        }
    }

    fun applyImagePagerDimensions(
        productImagePagerDimensions: ProductImagePagerDimensions,
        width: Double,
        height: Double
    ) {
        with(binding.pager) {
            productImagePagerDimensions.applyToPager(this, width, height)
        }
    }

    fun setVideoButtonVisibility(visible: Boolean) {
        binding.videoButton.isVisible = visible
    }

    fun setupPager(
        gallerySliderPagerAdapter: ProductImageAdapter,
    ) {
        // Returning for the same adapter instance avoids reassigning it and creating another
        // TabLayoutMediator for an unchanged pager.
        if (binding.pager.adapter == gallerySliderPagerAdapter) {
            return
        }

        with(binding.pager) {
            adapter = gallerySliderPagerAdapter
            // Every tab gets the same content description, whatever its position.
            TabLayoutMediator(binding.tabLayout, this) { tab, position ->
                tab.setContentDescription(this.context.getString(ResourceIdsPrimary.mediaTabLabel))
            }.attach()
            // One item or none hides the indicator: an itemCount of 1 gives false and 2 gives
            // true. This is set only here, at setup.
            binding.tabLayout.isVisible = gallerySliderPagerAdapter.itemCount > 1
        }
    }

    /**
     * The current item is read when the click happens, not when the listener was set, so the
     * callback gets the page on screen at tap time. The finally block makes sure onClickExit runs
     * even if the action throws.
     */
    private fun onVideoClick(action: (Int) -> Unit, layout: ProductMediaModuleLayout, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            action(layout.binding.pager.currentItem)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    /**
     * Follows the same pattern as onVideoClick, serving the action button.
     */
    private fun onActionClick(
        action: (Int) -> Unit,
        layout: ProductMediaModuleLayout,
        view: View
    ) {
        ClickTracer.onClickEnter(view)
        try {
            action(layout.binding.pager.currentItem)
        } finally {
            ClickTracer.onClickExit()
        }
    }

}
