package app.auth

import app.nav.NavigationHelper

import app.resources9.ResourceIdsPrimary2

import androidx.navigation.NavController

object NavigationUtils {
    /**
     * Pops the back stack to the target destination.
     *
     * If the target cannot be resolved and an IllegalArgumentException is thrown,
     * navigates to the fallback destination instead.
     *
     * @param navController the controller used for navigation
     */
    fun popToDestinationSafely(navController: NavController) {

        // The same id is first looked up and then popped to, inclusive=false, so the target itself
        // stays on the stack.
        val target = ResourceIdsPrimary2.popTargetDestination

        try {
            navController.getBackStackEntry(target)
            navController.popBackStack(target, false)
        } catch (e: IllegalArgumentException) {
            NavigationHelper.navigate(navController, ResourceIdsPrimary2.fallbackDestination)
        }
    }
}
