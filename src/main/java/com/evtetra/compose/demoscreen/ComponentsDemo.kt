/*
 * Builds the Components tab of the design demo: a column of filled and outlined buttons, followed
 * by a row holding two action buttons. The stacked buttons show the button variants: plain, with
 * an icon, and with custom colours. The bottom row picks its button sizing from the current
 * configuration. Every click goes to a private no-op function, so pressing a button changes no
 * state.
 */
package com.evtetra.compose.demoscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddShoppingCart
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.QCustomFilledButton
import app.components.QCustomOutlinedButton
import app.utils.isWideScreen
import theme2.ThemeValues as QvcThemeValues

@Composable
internal fun ComposeComponentsDemo() {
    // Modifier values are immutable chains, so this one instance can be passed to all five stacked
    // buttons to give each the same 8dp inset.
    val modifier = Modifier.padding(8.dp)
    // The 8dp gap adds to each button's 8dp padding, so the visible edges of two neighbouring
    // buttons end up 8 + 8 + 8 = 24dp apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Example: Custom secondary color filled button
        QCustomFilledButton(
            text = "Custom Filled Button Secondary Color",
            onClick = ::customSecondaryClick,
            modifier = modifier,
            backgroundColor = QvcThemeValues.primaryColor,
            contentColor = QvcThemeValues.errorColor
        )
        
        QCustomOutlinedButton(
            text = "Outlined Button",
            onClick = ::outlinedClick,
            modifier = modifier,
        )
        
        // Outlined buttons take their icon as a Painter, hence rememberVectorPainter here, while
        // filled buttons take an ImageVector through leadingIcon.
        QCustomOutlinedButton(
            text = "Outlined Button with icon",
            icon = rememberVectorPainter(Icons.Filled.ShoppingCart),
            onClick = ::outlinedIconClick,
            modifier = modifier,
        )
        
        QCustomFilledButton(
            text = "Filled Button",
            onClick = ::filledClick,
            modifier = modifier,
        )
        
        QCustomFilledButton(
            text = "Filled Button with icon",
            leadingIcon = Icons.Filled.ShoppingCart,
            onClick = ::filledIconClick,
            modifier = modifier,
        )

        // The horizontal arrangement centres the pair as a group, which matters only when the
        // buttons have a fixed width and leave free space in the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(QvcThemeValues.hoverOpacity),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(QvcThemeValues.dividerWidth, Alignment.CenterHorizontally)
        ) {
            // Fixed width on wide screens, otherwise the buttons share the row
            val isWide = isWideScreen(LocalConfiguration.current)
            // weight is only available inside RowScope, and weight(1f) on both buttons splits the
            // width left after padding and spacing equally between them; on wide screens each
            // button is 180dp, so the pair spans 360dp plus the gap.
            val buttonModifier = if (isWide) Modifier.width(180.dp) else Modifier.weight(1f)

            QCustomOutlinedButton(
                text = "Speed Buy",
                icon = rememberVectorPainter(Icons.Outlined.Speed),
                fontWeight = FontWeight.W500,
                onClick = ::pelmeZaClick,
                modifier = buttonModifier,
            )

            QCustomFilledButton(
                text = "Add to Cart",
                leadingIcon = Icons.Filled.AddShoppingCart,
                fontWeight = FontWeight.W500,
                onClick = ::addToCartClick,
                modifier = buttonModifier,
            )
        }
    }
}

/**
 * Each handler is passed by function reference and has an empty body, so the buttons render and
 * respond to taps without any effect.
 */
private fun customSecondaryClick() {}

private fun outlinedClick() {}

private fun outlinedIconClick() {}

private fun filledClick() {}

private fun filledIconClick() {}

private fun pelmeZaClick() {}

private fun addToCartClick() {}
