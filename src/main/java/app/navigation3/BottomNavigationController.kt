/*
 * Keeps a bottom navigation bar in step with a NavController and reports tab taps to analytics.
 * setSelectedItem links the view, registers one lazily created destination listener, shows a
 * tooltip and records the current destination. Each destination change shows the bar again, then
 * hides it for hiddenNavBarDestination or relabels iroaDestination from its arguments. Each tap on
 * a tab other than the one in selectedItemId is tracked, and every tap is then passed to
 * NavigationUI.
 */
package app.navigation3

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.analytics.events.AdobeAnalyticsBuilder
import app.analytics.events.AnalyticsEvent2
import app.checkout3.PreviousPageNameProvider
import app.resources9.ResourceIdsPrimary2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.utils.BottomNavigationBarManager
import com.evtetra.products.iroa.IROAFragmentArgs
import com.evtetra.v2.nextGen.NextGenTooltipController
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Manages bottom navigation bar selection
 */
@ActivityScope
class BottomNavigationController(
    private val navigationView: BottomNavigationView?,
    private val analyticsTracker: CheckoutEventHandler?,
    private val sessionInfo: PreviousPageNameProvider?,
    private val trackingProvider: javax.inject.Provider<AdobeAnalyticsBuilder>?,
    private val nextGenHandler: NextGenTooltipController?,
    private val hideableView: View?
) : BottomNavigationBarManager {

    // State
    private var selectedItemId = 0
    /**
     * Created once and reused, so repeated setSelectedItem calls pass the same listener object.
     */
    private val destinationListener by lazy { createDestinationListener() }

    /**
     * Sets selected item for [BottomNavigationView] and setups nav listener
     */
    override fun setSelectedItem(navController: NavController) {
        // NavigationUI keeps the checked item in sync with the destination; the item listener set
        // below replaces the one it installs, so onItemSelected calls onNavDestinationSelected
        // itself.
        navigationView?.let { androidx.navigation.ui.NavigationUI.setupWithNavController(it, navController) }
        navController.addOnDestinationChangedListener(getDestinationListener())
        nextGenHandler?.showTooltip(navigationView, hideableView, ResourceIdsPrimary2.nextGenWatchTab)
        // Seeds selectedItemId so a tap on the current tab is not reported as a click; it is 0
        // when there is no destination.
        selectedItemId = navController.currentDestination?.id ?: 0
        navigationView?.setOnItemSelectedListener { item ->
            onItemSelected(this, navController, item)
        }
    }

    override fun hide() {
        navigationView?.visibility = View.GONE
        hideableView?.visibility = View.GONE
    }

    override fun show() {
        navigationView?.visibility = View.VISIBLE
        nextGenHandler?.updateTooltipVisibility()

    }

    private fun createDestinationListener(): NavController.OnDestinationChangedListener =
        NavController.OnDestinationChangedListener { controller, destination, bundle ->

            onDestinationChanged(
                this,
                controller,
                destination,
                bundle
            )
        }

    @JvmName("destinationListenerOf")
    private fun getDestinationListener(): NavController.OnDestinationChangedListener = this.destinationListener

    private fun fireLinkClick(linkName: String, linkCategory: String, linkSection: String) {
        timber.log.Timber.d("fireLinkClick: $linkName")

        // Nothing is sent without analyticsTracker; if trackingProvider is null, an empty
        // AnalyticsEvent2 is handled instead.
        analyticsTracker?.let {
            // For example, linkName "shop" gives page language "cm_sp=MENU-_-NAVIGATION-_-shop".
            // The page name falls back to an empty string when sessionInfo or its previous page
            // name is null.
            val event = trackingProvider?.get()
                ?.setPageLanguage(String.format("cm_sp=MENU-_-NAVIGATION-_-%s", linkName))
                ?.setLinkName(linkName)
                ?.setLinkCategory(linkCategory)
                ?.setLinkSection(linkSection)
                ?.setPageName(sessionInfo?.getPreviousPageName().orEmpty())
                ?.setLinkType("btn")
                ?.setPageNumber(128)
                ?.build()
                ?: AnalyticsEvent2()

            it.handle(event)
        }
    }

    private fun onMenuItemSelected(item: MenuItem) {
        // A tap on the already selected tab sends no event, but selectedItemId is still updated;
        // item ids not listed below send nothing.
        if (item.itemId != selectedItemId) {
            when (item.itemId) {
                ResourceIdsPrimary2.homeTab -> fireLinkClick("home", "home", "home")
                ResourceIdsPrimary2.shopTab -> fireLinkClick("shop", "shop", "shop")
                ResourceIdsPrimary2.watchTab, ResourceIdsPrimary2.nextGenWatchTab -> fireLinkClick("watch", "watch", "watch")
                ResourceIdsPrimary2.cartTab -> fireLinkClick("cart", "cart", "cart")
                ResourceIdsPrimary2.accountTab -> fireLinkClick("account", "account", "account")
            }
        }
        selectedItemId = item.itemId
    }

    companion object {

        /**
         * Gets default no-op bottom navigation
         */
        fun getNoOpManager(): BottomNavigationBarManager = NO_OP

        private fun onDestinationChanged(
            controller: BottomNavigationController,
            navController: NavController,
            destination: NavDestination,
            bundle: Bundle?
        ) {
            // The bar is shown first on every change, so leaving the hidden-bar destination
            // restores it; hide() then undoes this for that destination.
            controller.show()

            when (destination.id) {
                ResourceIdsPrimary2.hiddenNavBarDestination -> controller.hide()
                ResourceIdsPrimary2.iroaDestination -> {
                    // A non-empty titleArgName replaces the destination label; a null bundle or a
                    // null or empty title keeps the existing label.
                    bundle?.let {
                        val title = IROAFragmentArgs
                            .fromBundle(it).titleArgName
                            ?.takeIf { title -> title.isNotEmpty() }

                        title?.let { textTitle -> destination.label = textTitle }
                    }
                }
            }
        }

        private fun onItemSelected(
            controller: BottomNavigationController,
            navController: NavController,
            item: MenuItem
        ): Boolean {
            controller.onMenuItemSelected(item)
            // The Boolean result tells the item listener whether to select the tapped item;
            // analytics fires before navigation happens.
            return androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, navController)
        }

        /**
         * With null collaborators, hide, show and analytics calls do nothing; setSelectedItem
         * still registers the destination listener on the given NavController.
         */
        private val NO_OP: BottomNavigationBarManager = BottomNavigationController(
            navigationView = null,
            analyticsTracker = null,
            sessionInfo = null,
            trackingProvider = null,
            nextGenHandler = null,
            hideableView = null
        )
    }

}
