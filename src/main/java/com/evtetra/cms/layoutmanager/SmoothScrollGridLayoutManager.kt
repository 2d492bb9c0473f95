/*
 * Grid layout manager whose smooth scrolling reuses the one LinearSmoothScroller given at
 * construction: each smoothScrollToPosition call retargets that scroller and starts it again,
 * ignoring the RecyclerView and state arguments.
 */
package com.evtetra.cms.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollGridLayoutManager(
    context: Context, private val smoothScroller: LinearSmoothScroller, spanCount: Int
) : GridLayoutManager(context, spanCount) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }
}
