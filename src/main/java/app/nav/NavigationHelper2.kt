package app.nav

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigates inside the activity's navigation graph (the nav host fragment R.id.nav_host_fragment)
 * to destination ids, such as FragmentNavigator.FragmentDestination container ids, or along
 * generated directions. The trailing flag tells whether the current screen stays on the back
 * stack, as in FragmentNavigator.navigate; false replaces the current screen.
 */
class NavigationHelper2(private val activity: FragmentActivity) {

    /** The nav host fragment's controller, which it has from its creation on (before its view holds it). */
    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController
            ?: Navigation.findNavController(activity, R.id.nav_host_fragment)

    @JvmOverloads
    fun navigate(destinationId: Int, args: Bundle?, addToBackStack: Boolean = true) {
        navController.navigate(destinationId, args, navOptions(addToBackStack))
    }

    @JvmOverloads
    fun navigate(directions: NavDirections, addToBackStack: Boolean = true) {
        navController.navigate(directions, navOptions(addToBackStack))
    }

    fun navigateTo(destinationId: Int, args: Bundle?, addToBackStack: Boolean) =
        navigate(destinationId, args, addToBackStack)

    fun navigateToFragment(destinationId: Int, args: Bundle?, addToBackStack: Boolean) =
        navigate(destinationId, args, addToBackStack)

    fun openFragment(destinationId: Int, args: Bundle?, addToBackStack: Boolean) =
        navigate(destinationId, args, addToBackStack)

    fun openDestination(destinationId: Int, args: Bundle?, addToBackStack: Boolean) =
        navigate(destinationId, args, addToBackStack)

    /** Dialog destinations are part of the graph, so a dialog opens like any other direction. */
    fun showDialog(directions: NavDirections) = navigate(directions, true)

    /** Pops back to the graph's start destination, or opens it when it is not on the stack. */
    fun navigateHome() {
        val controller = navController
        val startId = controller.graph.startDestinationId
        if (controller.currentDestination?.id == startId) return
        if (!controller.popBackStack(startId, false)) {
            controller.navigate(startId)
        }
    }

    /** Closes the current screen; with nothing left to pop, the activity finishes. */
    fun close() {
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }

    private fun navOptions(addToBackStack: Boolean): NavOptions? {
        if (addToBackStack) return null
        val current = navController.currentDestination ?: return null
        return NavOptions.Builder().setPopUpTo(current.id, true).build()
    }
}
