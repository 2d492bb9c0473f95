package app.dialog.settings

import android.view.WindowManager
import androidx.annotation.LayoutRes

/**
 * Defaults: cancelable, dismissed by touching outside, draggable, not full screen, wrapping its
 * content; no alternate header background, explanatory message or separators.
 */
open class DefaultDialogSettings : DialogSettings {

    /**
     * Zero is not a valid resource id, so subclasses that inflate a layout must override this.
     */
    @get:LayoutRes
    override val layoutId: Int
        get() = 0

    override val isCancelable: Boolean
        get() = true

    override val isDismissOnTouchOutside: Boolean
        get() = true

    override val isFullScreen: Boolean
        get() = false

    override val isDraggable: Boolean
        get() = true

    override val width: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    override val height: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun useAlternateBackground(): Boolean = false

    override fun showExplanatoryMessage(): Boolean = false

    override fun showSeparators(): Boolean = false
}
