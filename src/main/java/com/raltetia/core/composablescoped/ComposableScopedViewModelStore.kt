package com.raltetia.core.composablescoped

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Keeps one ViewModelStore for each composable call site (its key) that asked for a scoped owner.
 * A store lives while its call site is in composition: it is cleared when the call site leaves, or
 * when the value it was made for changes. When the call site leaves because its screen is being
 * destroyed (a configuration change), the store is kept for the recreated screen; it is cleared
 * with this ViewModel when the screen goes for good.
 */
class ComposableScopedViewModel : ViewModel() {

    private class ScopedOwner(val value: Any?, var lifecycle: Lifecycle) : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
        var active = false
    }

    private val owners = mutableMapOf<String, ScopedOwner>()

    /** The owner for this call site and value; a new value replaces (and clears) the old owner. */
    fun attach(key: String, value: Any?, lifecycle: Lifecycle): ViewModelStoreOwner {
        val existing = owners[key]
        if (existing != null && existing.value == value) {
            existing.lifecycle = lifecycle
            return existing
        }
        existing?.viewModelStore?.clear()
        return ScopedOwner(value, lifecycle).also { owners[key] = it }
    }

    fun activate(key: String) {
        owners[key]?.active = true
    }

    fun deactivate(key: String) {
        val owner = owners[key] ?: return
        owner.active = false
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            owners.remove(key)
            owner.viewModelStore.clear()
        }
    }

    override fun onCleared() {
        owners.values.forEach { it.viewModelStore.clear() }
        owners.clear()
    }
}
