/*
 * Sample lambda rendering RoundTextButton labelled Hello with an empty click handler.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.runtime.Composable

internal val roundTextButtonSample: @Composable () -> Unit = {
    RoundTextButton(text = "Hello", onClick = {})
}
