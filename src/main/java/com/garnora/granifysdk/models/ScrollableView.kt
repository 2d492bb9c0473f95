/*
 * Sealed adapter exposing views through the Scrollable interface; the ScrollView wrapper reports
 * its vertical scroll offset and the scrollDepth extension value.
 */
package com.garnora.granifysdk.models

import android.widget.ScrollView
import com.garnora.granifysdk.extensions.scrollDepth
import com.garnora.granifysdk.featureTracking.Scrollable

sealed class ScrollableView : Scrollable {
    class ScrollViewWrapper(private val scrollView: ScrollView) : ScrollableView() {
        override val scrollTop
            get() = scrollView.scrollY

        override val scrollDepth
            get() = scrollView.scrollDepth
    }
}
