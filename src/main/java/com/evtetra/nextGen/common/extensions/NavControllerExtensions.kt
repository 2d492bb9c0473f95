/*
 * Funnels navigation through one helper that logs, tagged with the RouteType name, any exception
 * navigate throws instead of letting it propagate.
 */
package com.evtetra.nextGen.common.extensions

import android.util.Log
import androidx.navigation.NavController

fun NavController.navigateToDeepLink(route: String) {
    // Appends the fromDeepLink query flag before navigating.
    navigateToRoute("$route?fromDeepLink=true", RouteType.DeepLink)
}

fun NavController.navigateToRoute(route: String, routeType: RouteType) {
    try {
        navigate(route)
    } catch (error: Exception) {
        Log.e(routeType.name, "cannot navigate $error")
    }
}
