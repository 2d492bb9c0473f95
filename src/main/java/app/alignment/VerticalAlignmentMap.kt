/*
 * Turns the app's Alignment values into Compose vertical alignments, for example for children
 * inside a Row.
 */
package app.alignment

import androidx.compose.ui.Alignment as ComposeAlignment

import app.messaging.AnimationTypes.Alignment

object VerticalAlignmentMap {
    private val verticalAlignments = mapOf(
        Alignment.TOP to ComposeAlignment.Top,
        Alignment.BOTTOM to ComposeAlignment.Bottom,
        Alignment.CENTER to ComposeAlignment.CenterVertically
    )

    @Suppress("unused")
    private val horizontalAlignments = mapOf(
        Alignment.LEFT to ComposeAlignment.Start,
        Alignment.RIGHT to ComposeAlignment.End,
        Alignment.CENTER to ComposeAlignment.CenterHorizontally
    )

    /**
     * LEFT, RIGHT and any other value with no vertical entry fall back to CenterVertically, the
     * same result as CENTER.
     */
    fun getVerticalAlignment(alignment: Alignment): ComposeAlignment.Vertical {
        return verticalAlignments[alignment] ?: ComposeAlignment.CenterVertically
    }
}
