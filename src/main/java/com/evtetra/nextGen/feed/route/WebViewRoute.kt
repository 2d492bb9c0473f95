/*
 * Passes the URL, title and action callback straight to WebViewScreen.
 */
package com.evtetra.nextGen.feed.route

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.nextGen.feed.survey.WebViewScreen

@Composable
fun WebViewRoute(url: String, title: String, onAction: (UiAction) -> Unit) {
    WebViewScreen(url, title, onAction)
}
