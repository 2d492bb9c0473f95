/*
 * Shows or hides toolbar actions for whichever fragment the nav host currently displays. Each time
 * `onPrepareMenu` runs, it takes the first child fragment of `nav_host_fragment`. If the toolbar
 * config matches that fragment and the community flag is on, it sets up the community action,
 * whose click tracks a homepage view and then navigates to the configured destination. The search
 * action is updated on every pass, not only in the community case. The flag getters read their
 * sources on each access, so every menu preparation sees current values rather than values from
 * construction.
 */
package com.evtetra.v2.integratedExperience

import abtest.AdobeABTestProvider
import app.analytics11.ExpertLinkClickTracker
import android.view.Menu
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.capture.ClickTracer
import com.evtetra.R
import com.evtetra.common.di.CountrySpecific
import com.evtetra.integratedexperience.integration.IntegratedExperienceFeaturesConfig
import com.evtetra.v2.pdp.CmsBasedProductDetailFragment
import pdp.experiment.WelteRenExperimentManager
import app.nav.NavigationHelper

internal class CommunityExploreMenuController(
    private val fragmentActivity: FragmentActivity,
    private val integratedExperienceFeaturesConfig: IntegratedExperienceFeaturesConfig,
    private val linkClickDispatcher: ExpertLinkClickTracker,
    private val welteRenPdpAATestManager: WelteRenExperimentManager,
    private val communityExploreToolbarMenuConfig: FragmentConfig,
    private val adobeABTestProvider: AdobeABTestProvider,
    @param:CountrySpecific private val countryCode: String,
) {
    private val isCommunityEnabled: Boolean
        get() = integratedExperienceFeaturesConfig.isCommunityFeatureEnabled

    /**
     * For "us" the result is whatever `adobeABTestProvider.isActive` reports; for any other
     * country `takeIf` yields null and the elvis gives true. So "de" always shows the action,
     * while "us" hides it when the test is inactive.
     */
    private val shouldShowTrackingNavBarAction: Boolean
        get() =
            countryCode
                .takeIf { it == "us" }
                ?.let { adobeABTestProvider.isActive } ?: true

    fun onPrepareMenu(menu: Menu) {
        // Returns without touching the menu when the nav host is missing or has no child
        // fragments, which also guarantees that `fragments[0]` below cannot go out of bounds.
        val navHostFragment =
            fragmentActivity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment)
                ?.takeUnless { it.childFragmentManager.fragments.isEmpty() }
                ?: return

        (navHostFragment.childFragmentManager.fragments[0]).let { fragment ->
            if (communityExploreToolbarMenuConfig.matchesFragment(fragment) && isCommunityEnabled) {
                // `findItem` may return null when the menu lacks this item, and the safe call then
                // skips the setup.
                menu.findItem(R.id.nav_action_community)?.apply {
                    isVisible = shouldShowTrackingNavBarAction
                    isEnabled = true
                    // The click listener goes on the action view, not on the menu item, so without
                    // an action view the item is shown but nothing is wired.
                    this.actionView?.setOnClickListener {
                        ClickTracer.onClickEnter(it)
                        // try/finally pairs `onClickExit` with `onClickEnter` even when tracking
                        // or navigation throws.
                        try {
                            linkClickDispatcher.trackHomepageView(fragment)
                            NavigationHelper.navigate(
                                navHostFragment.findNavController(),
                                communityExploreToolbarMenuConfig.getTitleResId(),
                                communityExploreToolbarMenuConfig.createArguments(),
                            )
                        } finally {
                            ClickTracer.onClickExit()
                        }
                    }
                }
            }
            // Search stays visible except on a `CmsBasedProductDetailFragment` while the
            // search-bar test is active.
            menu.findItem(R.id.nav_action_search).let {
                it?.isVisible = !(fragment is CmsBasedProductDetailFragment && welteRenPdpAATestManager.isSearchBarTest())
            }
        }
    }
}
