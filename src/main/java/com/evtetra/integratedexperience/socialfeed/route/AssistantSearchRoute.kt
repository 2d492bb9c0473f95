/*
 * Composable destination for assistant search. It builds its AssistantViewModel from
 * appStore.assistantStore through an inline factory, as the conversation route does, and passes it
 * to SearchView with onAction. Analytics events raised by the view go to the assistant store's
 * analyticsDispatcher through a method reference.
 */
package com.evtetra.integratedexperience.socialfeed.route

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.integratedexperience.assistant.views.AssistantViewModel
import com.evtetra.integratedexperience.assistant.views.search.SearchView
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.nextGen.store.AppStore

@Composable
fun AssistantSearchRoute(
    appStore: AppStore,
    onAction: (UiAction) -> Unit,
) {
    val model: AssistantViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast holds only because the caller requests AssistantViewModel,
                // the one type this factory ever builds.
                @Suppress("UNCHECKED_CAST")
                return AssistantViewModel(store = appStore.assistantStore) as T
            }
        },
    )
    // The dispatcher is read from the store on each recomposition, so the reference passed below
    // is bound to whichever dispatcher the store holds at that moment.
    val analytics: AnalyticsDispatcher = appStore.assistantStore.analyticsDispatcher
    SearchView(
        model = model,
        onSendAnalytics = analytics::dispatch,
        onAction = onAction,
    )
}
