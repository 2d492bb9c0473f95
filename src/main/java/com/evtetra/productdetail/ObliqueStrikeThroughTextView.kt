/*
 * A text view that draws its text as usual and then one straight diagonal stroke across its full
 * width, rising from left to right.
 */
package com.evtetra.productdetail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.resources9.StringIds

class ObliqueStrikeThroughTextView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokePaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, StringIds.stringS)
        strokeWidth = 6f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Drawing after super puts the stroke on top of the text; for a 100×40 view it runs from
        // (0, 30) to (100, 10).
        canvas.drawLine(0f, (0.75f) * height, width.toFloat(), (0.25f) * height, strokePaint)
    }
}
