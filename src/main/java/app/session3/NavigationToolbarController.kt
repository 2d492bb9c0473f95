/*
 * Adjusts the support action bar and toolbar whenever the NavController moves to a new
 * destination. A single listener, built lazily, first resets the exposed search bar to hidden and
 * the toolbar's start inset to the 16 spacing. It then hides the action bar for the listed
 * top-level destinations and shows it for the others. On either search result destination it shows
 * the exposed search bar with zero insets, but only when the experiment flag is on. Nothing
 * happens until registerNavController has been called.
 */
package app.session3

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import pdp.experiment.WelteRenExperimentManager
import resources.DestinationIds
import app.resources9.DimenIds

/**
 * Controller responsible for toolbar management based on navigation destinations.
 * Manages search bar visibility and other toolbar properties.
 */
class NavigationToolbarController(
    private val activity: AppCompatActivity,
    private val toolbar: Toolbar,
    private val exposedSearchBar: FrameLayout,
    private val searchConfig: WelteRenExperimentManager?
) {

    companion object {
        /**
         * Destinations on which the action bar is hidden; membership is checked against
         * destination.id on every change.
         */
        private val topLevelDestinations =
                listOf(
                        DestinationIds.PROFILE,
                        DestinationIds.SHOPPING_CENTER_LOYALTY,
                        DestinationIds.SHOPPING_CENTER_STORE,
                        DestinationIds.SHOPPING_CENTER_CREDIT
                )
    }

    /**
     * Lazy, so the same listener instance is passed to every registerNavController call.
     */
    private val navigationListener: OnDestinationChangedListener by lazy {
        createNavigationListener()
    }

    private fun createNavigationListener() = OnDestinationChangedListener { _, destination, _ ->
        exposedSearchBar.visibility = View.GONE
        // The inset is restored on every destination change, so zero insets set for a search
        // result screen do not carry over to the next screen.
        val horizontalPadding = activity.resources.getDimensionPixelSize(DimenIds.spacing_16)
        toolbar.setContentInsetsRelative(horizontalPadding, 0)
        if (destination.id in topLevelDestinations) {
            activity.supportActionBar?.hide()
        } else {
            activity.supportActionBar?.show()
        }
        if (destination.id == DestinationIds.SEARCH_RESULT || destination.id == DestinationIds.SEARCH_RESULT_ALT) {
            // A null searchConfig makes this comparison false, so the exposed search bar stays
            // hidden.
            if (searchConfig?.isSearchBarTest() == true) {
                exposedSearchBar.visibility = View.VISIBLE
                toolbar.setContentInsetsRelative(0, 0)
            }
        }
    }

    /**
     * Registers the navigation listener with the NavController.
     */
    fun registerNavController(navController: NavController) {
        // Only after this call do destination changes reach the listener.
        navController.addOnDestinationChangedListener(navigationListener)
    }
}
