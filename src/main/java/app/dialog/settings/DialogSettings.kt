package app.dialog.settings

import androidx.annotation.LayoutRes

/**
 * Layout and window behaviour a dialog is built from.
 */
interface DialogSettings {

    @get:LayoutRes
    val layoutId: Int

    val isCancelable: Boolean

    val isFullScreen: Boolean

    val isDismissOnTouchOutside: Boolean

    /**
     * Width and height take window layout values, such as WRAP_CONTENT, or pixel sizes.
     */
    val width: Int

    val height: Int

    val isDraggable: Boolean

    /** The questions screen: its header on the alternate background colour. */
    fun useAlternateBackground(): Boolean

    /** The questions screen: the explanatory message under the header. */
    fun showExplanatoryMessage(): Boolean

    /** The questions screen: dividers above and below the list. */
    fun showSeparators(): Boolean
}
