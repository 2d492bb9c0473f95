package com.garnora.granifysdk.campaigns.inlineView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.garnora.granifysdk.helpers.InlineWasDetachedNotifier
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger

class GranifyInlineView(
    activityContext: Context, attrs: AttributeSet?
) : FrameLayout(activityContext, attrs) {

    internal var label: GranifyInlineViewLabel? = null
        @Synchronized get
        private set
    private var expandHandler: ((GranifyInlineView, Int) -> Unit)? = null
    private var collapseHandler: ((GranifyInlineView, Int) -> Unit)? = null
    internal var offerId: String? = null
        @Synchronized get
        @Synchronized set
    /**
     * The ancestor of this view, if any, that is a special case within the view's
     * view hierarchy. Most views do not have a special case ancestor, but ListViews
     * and RecyclerViews are considered special cases. A detached inline view should
     * only be reported if the special case ancestor has been removed from view.
     */
    internal var specialCaseAncestor: View? = null
        @Synchronized get
        @Synchronized  set
    /**
     * A callback called by the SDK during "detached from window" view lifecycles. If this view
     * is being removed from the view hierarchy then there will be no "finish temporary
     * detach" release pattern to follow, and the inline view can be discarded.
     */
    internal var wasDetachedCallback: () -> Unit = {
        this.offerId?.let { offerId ->
            Logger.write("GranifyInlineView: $label no longer in view", Level.DEBUG)
            InlineWasDetachedNotifier.publish(offerId)
        }
    }
        @Synchronized get
        @Synchronized set
    /**
     * A callback invoked when a label is set or the view finishes a temporary detach,
     * so that a recycled view can be redisplayed.
     */
    internal var tryRedisplayRecycledViewCallback: (() -> Unit)? = null
        @Synchronized get
        @Synchronized set
    /**
     * A callback invoked when a recycled view is prepared for redisplay with a new label.
     */
    internal var wasRecycledCallback: (() -> Unit)? = null
        @Synchronized get
        @Synchronized set

    /**
     * Finds any ancestor view within the view hierarchy that requires specific
     * view lifecycle handling.
     */
    private fun findSpecialCaseAncestor(): View? {
        var nextAncestor: ViewParent? = parent
        while (nextAncestor != null) {
            // Only the nearest RecyclerView or ListView ancestor is returned, since the walk stops
            // at the first match.
            if (nextAncestor is RecyclerView || nextAncestor is ListView) {
                return nextAncestor as View
            }
            nextAncestor = nextAncestor.parent
        }
        return null
    }

    private fun labelStillValid(label: GranifyInlineViewLabel): Boolean {
        return label == this.label
    }

    private fun prepareRecycledViewForRedisplay() {
        // Collapse runs before the callback and the clearing steps, so the old content's height is
        // reset while the old offer is still set.
        this.collapse(0)
        this.wasRecycledCallback?.invoke()
        // Clearing offerId means a later detach of this recycled view publishes nothing for the
        // previous offer.
        this.offerId = null
        this.wasRecycledCallback = null
        this.removeAllViews()
    }

    internal fun checkForSpecialCaseAncestor() {
        this.specialCaseAncestor = findSpecialCaseAncestor()
        this.specialCaseAncestor?.let { view: View ->
            // If the ancestor is still in the view hierarchy, then the Granify view is offscreen
            // in some list-like container and should be handled according to visibility changes
            // in that view hierarchy.
            if (!view.isAttachedToWindow) {
                this.wasDetachedCallback.invoke()
            } else {
                view.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) { }

                    override fun onViewDetachedFromWindow(v: View) {
                        // The listener removes itself so each registration reports at most one
                        // detach.
                        view.removeOnAttachStateChangeListener(this)
                        wasDetachedCallback.invoke()
                    }
                })
            }
        }
    }

    internal fun collapse(toHeight: Int) {
        this.collapseHandler?.invoke(this, toHeight)
    }

    internal fun detachFromWindow() {
        onDetachedFromWindow()
    }

    internal fun expand(toHeight: Int, label: GranifyInlineViewLabel) {
        // Expansions for a label the view no longer holds are dropped, so a recycled view does not
        // grow for stale content.
        if (!this.labelStillValid(label)) return
        this.expandHandler?.invoke(this, toHeight)
    }

    /**
     * Called when the view is detached from the window. Without a special case ancestor,
     * the detach is reported right away.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Inside a list container a plain detach may only be recycling, so reporting is left to
        // the ancestor's own detach listener.
        if (this.specialCaseAncestor == null) {
            this.wasDetachedCallback.invoke()
        }
    }

    /**
     * Called when the view is attached back to the view hierarchy after a temporary
     * detach, giving a recycled view the chance to be redisplayed.
     */
    override fun onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach()
        this.tryRedisplayRecycledViewCallback?.invoke()
    }

    fun getLabel(): GranifyInlineViewLabel? = label

    fun getSpecialCaseAncestor(): View? = specialCaseAncestor

    fun setWasRecycledCallback(callback: () -> Unit) {
        wasRecycledCallback = callback
    }

    fun setCollapseHandler(collapseHandler: (GranifyInlineView, Int) -> Unit) {
        this.collapseHandler = collapseHandler
    }

    fun setExpandHandler(expandHandler: (GranifyInlineView, Int) -> Unit) {
        this.expandHandler = expandHandler
    }

    fun setLabel(label: GranifyInlineViewLabel) {
        val oldLabel = this.label
        this.label = label
        // Only a view that showed an offer inside a list container and now gets a different label
        // is treated as recycled and cleared; every other case just asks for redisplay.
        if (
            this.offerId != null
            && label != oldLabel
            && this.label != null
            && this.specialCaseAncestor != null
        ) {
            this.prepareRecycledViewForRedisplay()
        } else {
            this.tryRedisplayRecycledViewCallback?.invoke()
        }
    }
}
