/*
 * Identifies the web view screen by a url and a title, placing both into route as two path
 * segments that the companion's pattern and string arguments match.
 */
package com.evtetra.nextGen.feed.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument

data class WebViewNavRoute(
    val url: String,
    val title: String
) : NextGenNavigationRoute {
    /**
     * The values go in as given, so url a and title b give WebView/a/b.
     */
    override val route: String = "WebView/$url/$title"

    override val baseRoute: String = BASE_ROUTE

    companion object {
        val BASE_ROUTE = "WebView/{$URL_ARG_NAME}/{$TITLE_ARG_NAME}"

        const val URL_ARG_NAME = "url"
        const val TITLE_ARG_NAME = "title"

        val arguments = listOf(
            navArgument(name = URL_ARG_NAME) {
                type = NavType.StringType
            },
            navArgument(name = TITLE_ARG_NAME) {
                type = NavType.StringType
            }
        )
    }
}
