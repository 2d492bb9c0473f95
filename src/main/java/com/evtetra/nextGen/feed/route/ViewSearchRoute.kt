/*
 * Shows the search screen by passing the app store's search and event hub stores, together with
 * the action callback, to SearchNavHost.
 */
package com.evtetra.nextGen.feed.route

import androidx.compose.runtime.Composable

import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.nextGen.store.AppStore
import com.evtetra.nextGen.view.SearchNavHost

@Composable
fun ViewSearchRoute(
    appStore: AppStore,
    onAction: (UiAction) -> Unit,
) {
    SearchNavHost(
        store = appStore.nextGenSearchStore,
        eventHubStore = appStore.eventHubStore,
        onAction = onAction,
    )
}
