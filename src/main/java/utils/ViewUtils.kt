package utils

import android.view.View

/**
 * View helpers of the product modules.
 */
object ViewUtils {

    /**
     * Lets a view that acts as a link be reached and activated by accessibility services: it is made
     * focusable, clickable and important for accessibility.
     */
    @JvmStatic
    fun makeAccessible(view: View) {
        view.isFocusable = true
        view.isClickable = true
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
