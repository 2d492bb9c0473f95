/*
 * Wraps an Android Drawable as a Compose Painter. The Drawable's callback writes two Compose state
 * values that onDraw and intrinsicSize read, so drawable invalidations cause a redraw and size
 * changes reach layout. The callback is attached in onRemembered and detached in onAbandoned,
 * which is also reached from onForgotten. Those two methods also start and stop any animation and
 * toggle visibility. Frames the Drawable schedules are posted to mainHandler.
 */
package painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(
    val drawable: Drawable
) : Painter(), RememberObserver {
    /**
     * Bounds are only set when both intrinsic dimensions are known (non-negative); onDraw
     * overwrites them with the real draw size anyway.
     */
    init {
        // Update the Drawable's bounds
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    /**
     * Only read inside onDraw, so incrementing it makes Compose redraw this painter.
     */
    private var invalidateCount by mutableStateOf(0)
    /**
     * Refreshed on every invalidation so a Drawable whose intrinsic size changes is measured
     * again.
     */
    private var cachedIntrinsicSize by mutableStateOf(drawable.intrinsicSize)

    override val intrinsicSize: Size get() = cachedIntrinsicSize

    /**
     * Lazy, so the same callback instance is attached in onRemembered and cleared in onAbandoned.
     */
    private val callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                invalidateCount++
                cachedIntrinsicSize = drawable.intrinsicSize
            }

            /**
             * The time is on the uptime clock, which is the base that Handler.postAtTime expects.
             */
            override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
                mainHandler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                mainHandler.removeCallbacks(what)
            }
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Converts the 0..1 Compose alpha to 0..255; for example 0.5 gives 127.5, which rounds to
        // 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    /**
     * The callback is attached before setVisible restarts the Drawable, so the first invalidations
     * already reach this painter.
     */
    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() {
        onAbandoned()
    }

    /**
     * Undoes onRemembered in reverse order, leaving the Drawable without a reference back to this
     * painter.
     */
    override fun onAbandoned() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    /**
     * Returns the Drawable's own result instead of always true.
     */
    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        )
    }

    /**
     * Bounds follow the current draw size each frame; for example 100.4 by 50.6 becomes 100 by 51.
     */
    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading this ensures that we invalidate when invalidateDrawable() is called
            invalidateCount

            // Update the Drawable's bounds
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())

            // Restoring in finally keeps canvas state from leaking into later drawing even if draw
            // throws.
            try {
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
}
