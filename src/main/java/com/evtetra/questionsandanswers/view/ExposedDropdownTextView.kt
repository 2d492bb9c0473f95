package com.evtetra.questionsandanswers.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
/**
 * Keeps text out of saved instance state, so a restored dropdown shows no stale selection unless
 * it is set again.
 */
class ExposedDropdownTextView(context: Context, attrs: AttributeSet?) :
    AppCompatAutoCompleteTextView(context, attrs) {

    // The text is not saved with the view's instance state
    override fun getFreezesText(): Boolean {
        // Returning false means recreation, such as rotation, leaves the shown text to the caller.
        return false
    }
}
