/*
 * Sealed contract: each destination gives its placeholder pattern and its filled route.
 */
package com.evtetra.nextGen.feed.navigation

sealed interface NextGenNavigationRoute {
    val baseRoute: String

    val route: String
}
