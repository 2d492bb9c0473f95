package com.evtetra.views

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat

/**
 * Shows [text], which may hold HTML markup, in a text view: in the text appearance [resourceId]
 * and the colour [colorResId] when given (0 for none), at [fontSize] when given.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    resourceId: Int = 0,
    colorResId: Int = 0,
    ellipsize: TextUtils.TruncateAt? = null,
    gravity: Int = Gravity.START,
    fontSize: Dp = Dp.Unspecified,
) {
    AndroidView(
        modifier = modifier,
        factory = { context -> TextView(context) },
        update = { view ->
            if (resourceId != 0) {
                TextViewCompat.setTextAppearance(view, resourceId)
            }
            if (colorResId != 0) {
                view.setTextColor(ContextCompat.getColor(view.context, colorResId))
            }
            if (fontSize != Dp.Unspecified) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.value)
            }
            view.ellipsize = ellipsize
            view.gravity = gravity
            view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    )
}
