/*
 * Provides Drawable helpers for the painter: a Compose Size from intrinsic dimensions and a lazily
 * created Handler on the main looper.
 */
package painter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size
import kotlin.LazyThreadSafetyMode

/**
 * Any negative intrinsic dimension yields Size.Unspecified.
 */
internal val Drawable.intrinsicSize
    get() = when {
        intrinsicWidth >= 0 && intrinsicHeight >= 0 -> {
            Size(width = intrinsicWidth.toFloat(), height = intrinsicHeight.toFloat())
        }
        else -> Size.Unspecified
    }

/**
 * Created on first use without synchronization.
 */
internal val mainHandler by lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
}
