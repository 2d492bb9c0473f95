/*
 * Hosts an onboarding pager with a tab indicator and a close button that shows only on the last
 * page. setUpPager attaches the adapter, links the tabs to the pager and registers a page
 * callback. clearListeners detaches that callback and the close click listener. The field keeps
 * only the latest callback, so calling setUpPager twice without clearListeners in between leaves
 * the first callback registered.
 */
package com.evtetra.v2.cms.onboarding.moduleview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.OnboardingSliderBinding
import app.onboarding5.OnboardingSliderAdapter

class OnboardingSliderModuleLayout(context: Context, attrs: AttributeSet?) :
    BindingModuleLayout<OnboardingSliderBinding>(context, attrs) {

    private var pageChangeListener: ViewPager2.OnPageChangeCallback? = null

    fun setOnCloseButtonClickListener(onCloseButtonClicked: View.OnClickListener) {
        binding.closeButton.setOnClickListener(onCloseButtonClicked)
    }

    fun clearListeners() {
        pageChangeListener?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
        }
        binding.closeButton.setOnClickListener(null)
    }

    fun setUpPager(onboardingAdapter: OnboardingSliderAdapter) {
        val pager: ViewPager2 = binding.pager
        pager.apply {
            adapter = onboardingAdapter
            // ViewPager2 keeps up to four pages on each side of the current page built and
            // retained.
            offscreenPageLimit = 4
        }
        // The mediator creates one tab per adapter item. It keeps tab selection and pager position
        // in step, and ignoreTabConfig leaves each tab with no text or icon.
        TabLayoutMediator(binding.tabLayout, pager, ::ignoreTabConfig).attach()

        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With five items, the close button is visible only when position 4 is selected.
                binding.closeButton.isVisible = (position == onboardingAdapter.itemCount - 1)
            }
        }

        pageChangeListener = callback
        pager.registerOnPageChangeCallback(callback)
    }

    private fun ignoreTabConfig(tab: TabLayout.Tab, position: Int) {
        // Tabs need no configuration.
    }

    companion object
}
