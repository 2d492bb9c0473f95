package com.evtetra.productdetail.modules.optionselector

import android.graphics.Paint
import android.widget.TextView

/**
 * Binding helper that draws a line through a text view's text, or takes the line away.
 */
object StrikeThroughUtils {

    @JvmStatic
    fun setStrikeThrough(view: TextView, strikeThrough: Boolean) {
        view.paintFlags = if (strikeThrough) {
            view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}
