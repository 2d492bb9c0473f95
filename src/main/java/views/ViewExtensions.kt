package views

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import viewutils.ViewUtils2

/** Makes the view clickable and focusable, and read out as a button. */
fun View.setupClickable() {
    isClickable = true
    isFocusable = true
    ViewUtils2.setAccessibilityInfo(this) { info -> info.className = Button::class.java.name }
}

/** Marks the view (a section header) as expanded or collapsed, for its look and for talkback. */
fun View.setExpandedState(expanded: Boolean) {
    isActivated = expanded
    ViewUtils2.setExpanded(this, expanded)
}

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Gives a module's header text the app's header text appearance. */
fun TextView.applyHeaderStyle() {
    TextViewCompat.setTextAppearance(this, com.evtetra.R.style.defaultHeaderStyle)
}
