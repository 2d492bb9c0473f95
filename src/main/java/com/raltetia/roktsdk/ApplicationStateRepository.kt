/*
 * Holds SDK state shared across components: the current activity, per-execution state bags keyed
 * by id, weak references to open layouts that can be closed together, event listeners keyed by
 * time-stamped view name, and lifecycles parked until an execution takes them. All collections are
 * plain mutable maps and lists with no synchronization.
 */
package com.raltetia.roktsdk

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.raltetia.roktsdk.ui.LayoutCloseHandler
import java.lang.ref.WeakReference

internal class ApplicationStateRepository(
    private val roktEventListeners: Map<String, RoktEventListener>
) {
    var currentActivity = WeakReference<Activity?>(null)
    private val executeStateBagMap = mutableMapOf<String, ExecuteStateBag>()
    private val layoutsCloseHandlers = mutableListOf<WeakReference<LayoutCloseHandler>>()
    /**
     * Seeded from the constructor map in init and then changed on its own, so later adds and
     * removes do not touch the constructor map.
     */
    private var eventListeners: MutableMap<String, RoktEventListener> = mutableMapOf()
    var tempLifecycleMap: MutableMap<String, Lifecycle> = mutableMapOf()

    init {
        eventListeners.putAll(roktEventListeners)
    }

    fun addExecuteStateBag(
        id: String,
        viewName: String,
        attributes: Map<String, String>?,
        callback: WeakReference<Rokt.RoktCallback?>? = null,
        placeholders: Map<String, WeakReference<Widget?>>? = null,
        eventCallback: Rokt.RoktEventCallback? = null
    ) {
        // Replaces any bag already stored under the same id, and null attributes are stored as an
        // empty map.
        executeStateBagMap[id] = ExecuteStateBag(
            viewName = viewName, attributes = attributes ?: emptyMap(),
            roktCallback = callback, roktEventCallback = eventCallback,
            placeholders = placeholders
        )
    }

    fun getExecuteStateBag(id: String): ExecuteStateBag? {
        return executeStateBagMap[id]
    }

    fun addClosableReference(layoutCloseHandler: LayoutCloseHandler) {
        layoutsCloseHandlers.add(WeakReference(layoutCloseHandler))
    }

    fun removeClosableReference(layoutCloseHandler: LayoutCloseHandler) {
        // Compares the referent, so entries whose handler has been collected are not matched here
        // and stay in the list.
        layoutsCloseHandlers.removeIf { it.get() == layoutCloseHandler }
    }

    fun closeOverlays() {
        for (closeHandler in layoutsCloseHandlers) {
            closeHandler.get()?.closeLayout()
        }
        // Every reference is dropped after the closing loop, including collected ones, so a second
        // call closes nothing until new handlers are added.
        layoutsCloseHandlers.clear()
    }

    fun addEventListener(timeStampedViewName: String, listener: RoktEventListener) {
        eventListeners[timeStampedViewName] = listener
    }

    fun getAllEventListener(viewName: String): List<RoktEventListener> =
        eventListeners.filterKeys { key -> key.contains(viewName) }.values.toList()

    fun removeEventListeners(timeStampedViewName: String) {
        eventListeners.remove(timeStampedViewName)
    }

    fun getTempExecuteLifecycle(viewName: String): Lifecycle? {
        // Reading and then removing hands each parked lifecycle out once, so a second call for the
        // same name returns null.
        val lifecycle = tempLifecycleMap[viewName]
        tempLifecycleMap.remove(viewName)
        return lifecycle
    }

    fun clearExecuteLifecycle(viewName: String?) {
        // Uses the same substring rule as getAllEventListener, so every key containing the name is
        // removed.
        tempLifecycleMap.entries.removeIf { it.key.contains(viewName ?: "") }
    }
}
