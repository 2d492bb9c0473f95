/*
 * Compose modifier helpers: click handling routed through a per-element MultipleEventFilter, an
 * optional variant of it, a gradient drawn over content, and bottom padding for gesture
 * navigation. clickableIf and clickableSingle share the same click path, and
 * gestureNavigationPadding reads GestureNavigationInsets.
 */
package com.evtetra.integratedexperience.ui.extensions

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.evtetra.integratedexperience.ui.common.MultipleEventFilter

/**
 * When condition is false the receiver comes back unchanged, so the element gets no click handling
 * or click semantics.
 */
fun Modifier.clickableIf(
    condition: Boolean,
    enabled: Boolean = true,
    role: Role? = null,
    onClickLabel: String? = null,
    onClick: () -> Unit
): Modifier = if (condition) {
    clickableSingle(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick
    )
} else {
    this
}

fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // The filter and interaction source are remembered per composed element, so they persist
    // across recompositions.
    val filter = remember { MultipleEventFilter() }
    val indication = LocalIndication.current
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on onClick so a new lambda gets a new wrapper while the same filter is kept; each
    // click goes through filter.processEvent.
    val onClickFiltered = remember(filter, onClick) {
        {
            filter.processEvent { onClick() }
        }
    }

    clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClickFiltered
    )
}

fun Modifier.fadeOutGradient(): Modifier = this.then(
    object : DrawModifier {
        override fun ContentDrawScope.draw() {
            // Content is drawn first so the gradient paints over it, starting transparent at the
            // top.
            drawContent()
            drawRect(
                brush = Brush.verticalGradient(
                    colorStops = *arrayOf(
                        0.0f to Color.Transparent,
                        40f to Color.Black
                    )
                )
            )
        }
    }
)

/**
 * composed is needed because the padding comes from a composable lookup.
 */
fun Modifier.gestureNavigationPadding(): Modifier = composed {
    padding(
        bottom = GestureNavigationInsets.getGestureNavigationBottomPadding()
    )
}
