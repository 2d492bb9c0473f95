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
}
