package app.viewutils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Lets describe adjust the accessibility node of this view each time it is built, after the
 * view's own defaults are filled in.
 */
fun View.describeAccessibilityInfo(describe: (AccessibilityNodeInfo) -> Unit) {
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            describe(info)
        }
    }
}
