package app.text.layout

import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Paint calls that exist from API 29 on, kept apart so older versions never load them.
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal object PaintApi29Helper {
    fun getTextBounds(paint: Paint, text: CharSequence, start: Int, end: Int, bounds: Rect) {
        paint.getTextBounds(text, start, end, bounds)
    }
}
