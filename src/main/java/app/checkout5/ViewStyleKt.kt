/*
 * Removes the horizontal margins of a view and, for a CardView, its elevation and corner radius,
 * but only when isEnd is true.
 */
@file:JvmName("ViewStyleKt")

package app.checkout5

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView

fun View.removeCardSpacing(isEnd: Boolean) {
    if (isEnd) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.leftMargin = 0
            it.rightMargin = 0
            // The margins take effect when layoutParams is assigned again.
            layoutParams = it
        }
        if (this is CardView) {
            cardElevation = 0F
            radius = 0F
        }
    }
}
