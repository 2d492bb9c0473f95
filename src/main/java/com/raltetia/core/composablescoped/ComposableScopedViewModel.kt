/*
 * Gives a composable subtree its own ViewModelStoreOwner, taken from a ComposableScopedViewModel
 * in the enclosing owner and keyed by the call's position in the composition. Providing it through
 * LocalViewModelStoreOwner makes viewModel() calls inside content resolve against it.
 */
package com.raltetia.core.composablescoped



import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun WithComposableScopedViewModelStoreOwner(
    value: Any?,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides rememberComposableScopedViewModelStoreOwner(value),
        content = content
    )
}

@Composable
private fun rememberComposableScopedViewModelStoreOwner(value: Any?): ViewModelStoreOwner {
    // The composite key hash stays the same for this call site across recompositions, so each
    // recomposition attaches with the same key; base 36 only shortens the string.
    val currentCompositeKeyHash = currentCompositeKeyHash.toString(36)
    val key = "rememberComposableScopedViewModelStoreOwner#$currentCompositeKeyHash"
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Fails with this message when no enclosing owner exists, because the scoped owner is obtained
    // through it.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val channels = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModel<ComposableScopedViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            extras = viewModelStoreOwner.defaultViewModelCreationExtras
        )
    } else {
        viewModel<ComposableScopedViewModel>(viewModelStoreOwner = viewModelStoreOwner)
    }
    // attach runs on every composition, while activate runs only after the composition is applied,
    // through onRemembered below.
    val result = channels.attach(key, value, lifecycle)

    // Activates the scoped owner while remembered and releases it when forgotten or abandoned
    remember {
        object : RememberObserver {
            override fun onRemembered() {
                channels.activate(key)
            }

            override fun onForgotten() {
                channels.deactivate(key)
            }

            override fun onAbandoned() {
                channels.deactivate(key)
            }
        }
    }
    return result
}
