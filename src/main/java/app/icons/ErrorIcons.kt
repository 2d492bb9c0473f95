package app.icons

import com.evtetra.R

/**
 * Drawable ids of the error icons.
 */
object ErrorIcons {
    /** The alert banner's error icon. */
    @JvmField
    val ERROR: Int = R.drawable.error_icon
}
