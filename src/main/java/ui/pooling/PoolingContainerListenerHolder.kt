/*
 * Keeps one view's release listeners in insertion order and calls onRelease on each when the view
 * is recycled.
 */
package ui.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

internal class PoolingContainerListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        // Duplicates are kept, so a listener added twice is released twice.
        listeners.add(listener)
    }

    // Notifies the listeners from the last added to the first.
    fun onRecycled() {
        for (i in listeners.indices.reversed()) {
            listeners[i].onRelease()
        }
    }

    fun removeListener(listener: PoolingContainerListener) {
        // Removes only the first matching entry.
        listeners.remove(listener)
    }
}
