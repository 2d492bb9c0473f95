package app.module

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.converter.ModuleItem
import app.layout.ModuleCallbacks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseModelView<T : View, M : ModuleItem> : ModuleView<T>, LifecycleOwner {

    lateinit var model: M

    private val disposables = CompositeDisposable()
    @JvmField
    protected val eventDispatcher: ExtensionRegistry = ExtensionRegistryImpl()
    private var createdView: T? = null
    private var lifecycleRegistry = newLifecycleRegistry()

    private fun newLifecycleRegistry() =
        MainThreadLifecycleRegistry(this).apply {
            currentState = Lifecycle.State.INITIALIZED
            currentState = Lifecycle.State.CREATED
        }

    /**
     * Only a lifecycle that reached CREATED is destroyed; one left at INITIALIZED (built off the
     * main thread) stays there.
     */
    private fun moveToDestroyed() {
        if (lifecycleRegistry.currentState >= Lifecycle.State.CREATED) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    /**
     * Raises the state only, so a lifecycle already past STARTED is never moved back down. A module
     * recycled and bound again (its screen's view made anew) starts on a new lifecycle, as
     * androidx's LifecycleRegistry keeps DESTROYED for good.
     */
    private fun moveToStarted() {
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = newLifecycleRegistry()
        }
        if (lifecycleRegistry.currentState < Lifecycle.State.STARTED) {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }
    }

    private fun clearDisposables() {
        disposables.clear()
    }

    protected open fun bindLayout(layout: T, model: M) {
    }

    protected fun addDisposables(vararg disposables: Disposable) =
        this.disposables.addAll(*disposables)

    override fun isSelectable(): Boolean = false

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Disposables are cleared before the lifecycle ends, and the order matters.
     */
    override fun recycle() {
        clearDisposables()
        moveToDestroyed()
    }

    override fun getExtensions(): ExtensionRegistry = eventDispatcher

    /**
     * Clears disposables held from any earlier bind, so adding them again does not stack copies.
     */
    override fun bindView(layout: T, position: Int, timestamp: Long) {
        clearDisposables()
        moveToStarted()
        if (layout !== createdView) {
            createdView = layout
            onViewCreated(layout)
        }
        // A view bound before a model is assigned still moves to STARTED, but bindLayout is
        // skipped.
        if (::model.isInitialized) {
            bindLayout(layout, model)
        }
        onLayoutReady(layout, position, timestamp)
    }

    /**
     * The subclass's own step of each bind, run after the base has started the lifecycle and
     * bound the model.
     */
    open fun onLayoutReady(layout: T, position: Int, timestamp: Long) {
    }

    /**
     * Runs once for each new layout this module is bound to, before its first bind.
     */
    open fun onViewCreated(view: T) {
    }

    override fun unbindView(view: T) {
    }

    abstract class BaseViewBinder<VIEW : BaseModelView<*, MODEL>, MODEL : ModuleItem>(
        private val view: VIEW
    ) : ViewBinder<VIEW, MODEL> {

        override fun bind(data: MODEL, timestamp: Long): VIEW {
            view.model = data
            // Each bind resets ModuleCallbacks to EMPTY, so callbacks from an earlier binding do
            // not carry over.
            view.getExtensions().bind(ModuleCallbacks::class.java, ModuleCallbacks.EMPTY)
            return view
        }
    }

    companion object {
        /** The column span of a module that does not give its own. */
        const val DEFAULT_SPAN = 1
    }
}
