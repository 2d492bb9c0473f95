/*
 * Describes the embedded web view destination: route fills the two placeholders of BASE_ROUTE with
 * url and then title, and arguments declares both as strings.
 */
package com.evtetra.nextGen.feed.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument

data class EmbeddedWebViewNavRoute(
    val url: String,
    val title: String,
) : NextGenNavigationRoute {

    override val baseRoute: String
        get() = BASE_ROUTE

    override val route: String = "EmbeddedWebView/$url/$title"

    companion object {
        const val URL_ARG_NAME = "url"
        const val TITLE_ARG_NAME = "title"

        val BASE_ROUTE = "EmbeddedWebView/{$URL_ARG_NAME}/{$TITLE_ARG_NAME}"

        /**
         * Neither argument is marked nullable, so both segments must be present.
         */
        val arguments = listOf(
            navArgument(URL_ARG_NAME) { type = NavType.StringType },
            navArgument(TITLE_ARG_NAME) { type = NavType.StringType })
    }
}
