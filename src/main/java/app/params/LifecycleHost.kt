/*
 * Acts as one owner for lifecycle, view model store, saved state and back press dispatching, and
 * registers itself on a view's tree so lookups made from that view find it. A caller attaches it
 * to a view, calls performCreate to restore saved state and reach the created state, and later
 * calls performDestroy to reach destroyed and clear the stored view models.
 */
package app.params

import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

// Supplies the view tree owners a view needs when it is hosted outside an activity.
internal class LifecycleHost : LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner, OnBackPressedDispatcherOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val viewModelStore = ViewModelStore()
    /**
     * The controller is bound to this owner, so its restore has to happen while the lifecycle is
     * still initialized, before ON_CREATE is sent.
     */
    private val savedStateController = SavedStateRegistryController.create(this)
    /**
     * The fallback lambda does nothing, so a back press with no enabled callback is ignored.
     */
    override val onBackPressedDispatcher = OnBackPressedDispatcher {}

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    fun attachTo(view: View?) {
        if (view != null) {
            view.setViewTreeLifecycleOwner(this)
            view.setViewTreeViewModelStoreOwner(this)
            view.setViewTreeSavedStateRegistryOwner(this)
            view.setViewTreeOnBackPressedDispatcherOwner(this)
        }
    }

    fun detachFrom(view: View?) {
        if (view != null) {
            view.setViewTreeLifecycleOwner(null)
            view.setViewTreeViewModelStoreOwner(null)
            view.setViewTreeSavedStateRegistryOwner(null)
        }
    }

    fun performCreate() {
        // A null bundle means there is no earlier state to restore.
        savedStateController.performRestore(null)
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    }

    fun performDestroy() {
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
        viewModelStore.clear()
    }
}
