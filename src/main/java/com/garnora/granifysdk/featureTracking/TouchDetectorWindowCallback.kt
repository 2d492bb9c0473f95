/*
 * Wraps an activity's existing window callback to observe touches before passing every call back
 * to it. Touch events go through dispatchTouchEvent. A press runs hit detection on ImageView and
 * ComposeView views, which may fire the touch callback, and it always marks the visitor active in
 * the ActivityTracker. A move fires the optional scroll callback. All other Window.Callback
 * methods only forward to the wrapped callback, so the activity's own handling stays as it was.
 */
package com.garnora.granifysdk.featureTracking

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity

import com.garnora.granifysdk.extensions.allViews

/**
 * Will be attached to root view of the activity ([FragmentActivity.getWindow().setCallback] in order
 * to detect touch interaction for further processing
 */
class TouchDetectorWindowCallback(
    private val localCallback: Window.Callback,
    val activity: FragmentActivity,
    private val onTouchCallback: () -> Unit,
    val activityTracker: ActivityTracker,
    private var onScrollCallback: (() -> Unit)? = null
) :
    Window.Callback {
    /**
     * Replaces or clears the scroll listener after construction; with null, move events are still
     * forwarded but trigger nothing.
     */
    fun setOnScrollCallback(callback: (() -> Unit)?) {
        onScrollCallback = callback
    }

    /**
     * Each check below builds a fresh allViews list, so one press can walk the whole view tree
     * twice.
     */
    private fun onDown(event: MotionEvent) {
        val imageViewDetector = HitDetector(activity)
        // An ImageView hit triggers the touch callback. Without one, an ComposeView hit is checked next,
        // and either hit fires the callback only once.
        if (imageViewDetector.detectHit(imageViewDetector.activity.allViews.filterIsInstance<ImageView>(), event).not()) {
            val parallax = HitDetector(activity)
            // ComposeView extends AbstractComposeView, which allViews keeps as a leaf, so these
            // views appear in the list.
            if (parallax.detectHit(parallax.activity.allViews.filterIsInstance<ComposeView>(), event)) {
                onTouchCallback.invoke()
            }
        } else {
            onTouchCallback.invoke()
        }

        // Runs for every press, hit or not, restarting the tracker's inactivity count and setting
        // it ACTIVE.
        activityTracker.onTap()
    }

    /**
     * This override and all that follow delegate unchanged to the wrapped callback and return its
     * result.
     */
    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        localCallback.onWindowAttributesChanged(attrs)
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        return localCallback.dispatchKeyShortcutEvent(event)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return localCallback.onMenuOpened(featureId, menu)
    }

    override fun onCreatePanelView(featureId: Int): View? {
        return localCallback.onCreatePanelView(featureId)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        localCallback.onActionModeStarted(mode)
    }

    override fun onSearchRequested(): Boolean {
        return localCallback.onSearchRequested()
    }

    override fun onAttachedToWindow() {
        localCallback.onAttachedToWindow()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        localCallback.onWindowFocusChanged(hasFocus)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return localCallback.dispatchKeyEvent(event)
    }

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        return localCallback.onSearchRequested(searchEvent)
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return localCallback.dispatchGenericMotionEvent(event)
    }

    /**
     * Only ACTION_DOWN and ACTION_MOVE are inspected, and the raw action is compared, so a second
     * finger's ACTION_POINTER_DOWN matches neither. A null event skips tracking but is still
     * forwarded.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let { motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> onDown(motionEvent)
                // Fires on every move sample of a gesture, so the scroll callback can run many
                // times during one scroll.
                MotionEvent.ACTION_MOVE -> onScrollCallback?.invoke()
            }
        }
        // Tracking runs before forwarding, and the wrapped callback's result decides whether the
        // event counts as consumed.
        return localCallback.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        return localCallback.dispatchTrackballEvent(event)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return localCallback.dispatchPopulateAccessibilityEvent(event)
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return localCallback.onCreatePanelMenu(featureId, menu)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return localCallback.onPreparePanel(featureId, view, menu)
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return localCallback.onMenuItemSelected(featureId, item)
    }

    override fun onContentChanged() {
        localCallback.onContentChanged()
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        return localCallback.onPanelClosed(featureId, menu)
    }

    override fun onDetachedFromWindow() {
        return localCallback.onDetachedFromWindow()
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        return localCallback.onActionModeFinished(mode)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        return localCallback.onWindowStartingActionMode(callback, type)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        return localCallback.onWindowStartingActionMode(callback)
    }
}
