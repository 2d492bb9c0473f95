package com.garnora.granifysdk.extensions

import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.FragmentActivity

val FragmentActivity.allViews: ArrayList<View>
    get() {
        // The decor view's root is used so that every view in the window, including system decor,
        // is collected.
        val rootView: View = window.decorView.rootView
        return when (rootView) {
            is ViewGroup -> getViews(rootView)
            else -> arrayListOf(rootView)
        }
    }

// Collects leaf views recursively; compose container views are kept whole instead of being descended into
private fun getViews(parent: ViewGroup, list: ArrayList<View> = arrayListOf()): ArrayList<View> {
    // Leaves are appended in depth-first child order, so the result follows drawing order from
    // back to front.
    repeat(parent.childCount) { i ->
        val view = parent.getChildAt(i)
        // AbstractComposeView is kept as a single entry even though it is a ViewGroup, so its children are never
        // listed.
        if (view is ViewGroup && view !is AbstractComposeView) {
            getViews(parent = view, list = list)
        } else {
            list.add(view)
        }
    }

    return list
}
