/*
 * Lets views register release listeners and mark themselves as pooling containers, keeping both in
 * view tags. Each view gets its PoolingContainerListenerHolder lazily. The notify functions walk
 * the tree and call onRecycled on every holder, which also creates empty holders on views that had
 * none. isWithinPoolingContainer looks up the parent chain for the container flag.
 */
package ui.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.descendants
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

private val PoolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag
private val IsPoolingContainerTag = R.id.is_pooling_container_tag

@SuppressLint("ExecutorRegistration")
public fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    poolingContainerListenerHolder.addListener(listener)
}

public fun View.notifyDescendantsRecycled() {
    // allViews includes this view itself, so its own listeners are released too.
    allViews.forEach { view ->
        view.poolingContainerListenerHolder.onRecycled()
    }
}

public fun ViewGroup.notifyChildrenRecycled() {
    // descendants excludes the group itself, so only the listeners of views below it are released.
    descendants.forEach { child ->
        child.poolingContainerListenerHolder.onRecycled()
    }
}

// The holder is stored in the view's tag and created on first access.
private val View.poolingContainerListenerHolder: PoolingContainerListenerHolder
    get() {
        var listenerHolder = getTag(PoolingContainerListenerHolderTag) as PoolingContainerListenerHolder?
        if (listenerHolder == null) {
            listenerHolder = PoolingContainerListenerHolder()
            setTag(PoolingContainerListenerHolderTag, listenerHolder)
        }
        return listenerHolder
    }

public var View.isPoolingContainer: Boolean
    get() = getTag(IsPoolingContainerTag) as? Boolean ?: false
    set(value) {
        setTag(IsPoolingContainerTag, value)
    }

public fun View.isWithinPoolingContainer(): Boolean {
    // Parents are ViewParents that need not be Views, hence the type check; the view's own flag is
    // not counted.
    return ancestors.any { it is View && it.isPoolingContainer }
}

@SuppressLint("ExecutorRegistration")
public fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    poolingContainerListenerHolder.removeListener(listener)
}
