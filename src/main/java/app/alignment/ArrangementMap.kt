/*
 * Turns the app's Alignment values into Compose horizontal Arrangements for Row-like layouts.
 */
package app.alignment

import androidx.compose.foundation.layout.Arrangement

import app.messaging.AnimationTypes.Alignment

object ArrangementMap {
    private val horizontalArrangements = mapOf(
        Alignment.LEFT to Arrangement.Start,
        Alignment.RIGHT to Arrangement.End,
        Alignment.CENTER to Arrangement.Center
    )

    @Suppress("unused")
    private val verticalArrangements = mapOf(
        Alignment.TOP to Arrangement.Top,
        Alignment.BOTTOM to Arrangement.Bottom,
        Alignment.CENTER to Arrangement.Center
    )

    /**
     * TOP and BOTTOM, and any other value with no horizontal entry, fall back to
     * Arrangement.Center.
     */
    fun getHorizontalArrangement(alignment: Alignment): Arrangement.Horizontal {
        return horizontalArrangements[alignment] ?: Arrangement.Center
    }
}
