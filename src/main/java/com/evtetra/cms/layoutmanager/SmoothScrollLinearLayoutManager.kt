/*
 * Linear layout manager that scrolls smoothly through one shared LinearSmoothScroller and reports
 * the list's shape to accessibility services. Scroll requests retarget and restart that scroller,
 * ignoring the RecyclerView and state arguments. The list node describes a single-column
 * collection whose row count comes from the listSize lambda, read again on each accessibility
 * pass, and each item node gets its adapter position as its row.
 */
package com.evtetra.cms.layoutmanager

import android.content.Context
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollLinearLayoutManager(
    context: Context,
    private val smoothScroller: LinearSmoothScroller,
    private val listSize: () -> Int,
) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int,
    ) {
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }

    override fun onInitializeAccessibilityNodeInfo(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        info: AccessibilityNodeInfoCompat,
    ) {
        super.onInitializeAccessibilityNodeInfo(recycler, state, info)
        // Rows come from listSize rather than state.itemCount, with one column, non-hierarchical,
        // and selection mode 1 (single); an empty list reports zero rows.
        info.setCollectionInfo(
            AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                listSize.invoke(),
                1,
                false,
                1,
            ),
        )
    }

    override fun onInitializeAccessibilityNodeInfoForItem(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        host: View,
        info: AccessibilityNodeInfoCompat,
    ) {
        super.onInitializeAccessibilityNodeInfoForItem(recycler, state, host, info)
        // Row index is the item's adapter position, with row span 1, column 0 and column span 1;
        // the heading flag mirrors the host view's accessibility-heading setting.
        info.setCollectionItemInfo(
            AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                getPosition(host),
                1,
                0,
                1,
                ViewCompat.isAccessibilityHeading(host),
            ),
        )
    }
}
