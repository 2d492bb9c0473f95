package com.evtetra.integratedexperience.ui.common.buttons

import android.os.SystemClock
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Taps closer together than this count as one.
 */
private const val SINGLE_CLICK_INTERVAL_MS = 500L

/**
 * A Material button that runs onClick once for a burst of taps: a tap within
 * SINGLE_CLICK_INTERVAL_MS of the last accepted one is ignored.
 */
@Composable
fun SingleClickButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    val lastClick = remember { mutableLongStateOf(0L) }
    Button(
        onClick = {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick.longValue >= SINGLE_CLICK_INTERVAL_MS) {
                lastClick.longValue = now
                onClick()
            }
        },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        contentPadding = contentPadding,
        content = content
    )
}
