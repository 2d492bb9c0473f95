/*
 * Shows the TextView with the given text, or sets it to GONE when the text is null or empty.
 */
package app.checkout5

import android.view.View
import android.widget.TextView

fun TextView.setTextOrHide(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.text = text
    }
}
