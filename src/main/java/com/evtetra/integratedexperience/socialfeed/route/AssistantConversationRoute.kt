/*
 * Composable destination for the assistant conversation. It gets an AssistantViewModel through the
 * Compose viewModel helper, using an inline factory that builds one from appStore.assistantStore,
 * then hands that model and onAction to AssistantConversationScreen. The factory runs only when no
 * matching model is already stored for the current owner, so recompositions reuse the same
 * instance.
 */
package com.evtetra.integratedexperience.socialfeed.route

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evtetra.integratedexperience.assistant.views.AssistantViewModel
import com.evtetra.integratedexperience.assistant.views.conversation.AssistantConversationScreen
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.nextGen.store.AppStore

@Composable
fun AssistantConversationRoute(
    appStore: AppStore,
    onAction: (UiAction) -> Unit,
) {
    val viewModel: AssistantViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because the factory returns an AssistantViewModel whatever
                // class is requested; it holds here because the call site asks for
                // AssistantViewModel.
                @Suppress("UNCHECKED_CAST")
                return AssistantViewModel(store = appStore.assistantStore) as T
            }
        },
    )
    AssistantConversationScreen(
        assistantViewModel = viewModel,
        onAction = onAction,
    )
}
