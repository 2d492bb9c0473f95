package app.nav

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import logging.Logger2

/**
 * Navigation for screens of the activity's navigation graph (the nav host fragment
 * R.id.nav_host_fragment). The static forms work on a given fragment or controller and skip a
 * navigation the current destination cannot take (a double tap, or a screen already left) instead
 * of crashing.
 */
class NavigationHelper(private val activity: FragmentActivity) {

    private val navController: NavController
        get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /** True when the activity hosts the navigation graph, so destinations open inside it. */
    val isFragmentNavigationEnabled: Boolean
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is NavHostFragment

    @JvmOverloads
    fun navigate(destinationId: Int, args: Bundle? = null) {
        navigate(navController, destinationId, args)
    }

    fun navigate(directions: NavDirections) {
        navigate(navController, directions, null)
    }

    @JvmOverloads
    fun navigateTo(destinationId: Int, args: Bundle?, addToBackStack: Boolean = true) {
        val controller = navController
        navigate(controller, destinationId, args, navOptions(controller, addToBackStack))
    }

    fun navigateToDestination(destinationId: Int, args: Bundle?, addToBackStack: Boolean) =
        navigateTo(destinationId, args, addToBackStack)

    fun navigateToAction(directions: NavDirections) = navigate(directions)

    fun navigateToDirections(directions: NavDirections, addToBackStack: Boolean) {
        val controller = navController
        navigate(controller, directions, navOptions(controller, addToBackStack))
    }

    fun navigateBack() {
        navigateBack(navController)
    }

    /** Closes the current screen; with nothing left to pop, the activity finishes. */
    fun closeScreen() {
        // The checkout host (CheckoutActivity) has no graph, so none of its screens is open here.
        if (!isFragmentNavigationEnabled) return
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }

    /** Opens the dialer with the order line number; nothing happens without a number. */
    fun openOrderline(phoneNumber: String?) {
        if (phoneNumber.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    companion object {
        private const val TAG = "NavigationHelper"

        @JvmStatic
        @JvmOverloads
        fun navigate(navController: NavController, destinationId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
            try {
                navController.navigate(destinationId, args, navOptions)
            } catch (e: IllegalArgumentException) {
                Logger2.warn(TAG, "cannot navigate to $destinationId", e)
            } catch (e: IllegalStateException) {
                Logger2.warn(TAG, "cannot navigate to $destinationId", e)
            }
        }

        @JvmStatic
        fun navigate(navController: NavController, directions: NavDirections, navOptions: NavOptions?) {
            try {
                navController.navigate(directions, navOptions)
            } catch (e: IllegalArgumentException) {
                Logger2.warn(TAG, "cannot navigate along ${directions.actionId}", e)
            } catch (e: IllegalStateException) {
                Logger2.warn(TAG, "cannot navigate along ${directions.actionId}", e)
            }
        }

        @JvmStatic
        fun navigate(fragment: Fragment, destinationId: Int, args: Bundle?, navOptions: NavOptions?) {
            navigate(NavHostFragment.findNavController(fragment), destinationId, args, navOptions)
        }

        @JvmStatic
        fun navigate(fragment: Fragment, directions: NavDirections, navOptions: NavOptions?) {
            navigate(NavHostFragment.findNavController(fragment), directions, navOptions)
        }

        @JvmStatic
        fun navigateTo(fragment: Fragment, destinationId: Int, args: Bundle?, navOptions: NavOptions?) {
            navigate(fragment, destinationId, args, navOptions)
        }

        @JvmStatic
        fun navigateBack(navController: NavController) {
            navController.popBackStack()
        }

        @JvmStatic
        fun safeNavigateUp(navController: NavController): Boolean {
            return try {
                navController.navigateUp()
            } catch (e: IllegalStateException) {
                Logger2.warn(TAG, "cannot navigate up", e)
                false
            }
        }

        private fun navOptions(navController: NavController, addToBackStack: Boolean): NavOptions? {
            if (addToBackStack) return null
            val current = navController.currentDestination ?: return null
            return NavOptions.Builder().setPopUpTo(current.id, true).build()
        }
    }
}
