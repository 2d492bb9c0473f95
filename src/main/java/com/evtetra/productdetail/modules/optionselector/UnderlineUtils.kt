/*
 * Sets or clears only the underline bit in a TextView's paint flags and leaves every other flag as
 * it was.
 */
package com.evtetra.productdetail.modules.optionselector

import android.graphics.Paint
import android.widget.TextView

fun setUnderline(view: TextView, underline: Boolean) {
    if (underline) {
        view.setPaintFlags(view.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
    } else {
        view.setPaintFlags(view.getPaintFlags() and Paint.UNDERLINE_TEXT_FLAG.inv())
    }
}
