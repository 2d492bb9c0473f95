/*
 * Draws a 36 dp round back button through RoundButton, using the Material filled ArrowBack icon at
 * its default size and the core module's back string as its accessibility label.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.R

@Composable
fun RoundBackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // No size is set on the icon here, so it keeps Icon's default size.
    RoundButton(
        onClick = onClick,
        modifier = modifier
            .size(36.dp),
        content = {
            Icon(
                Icons.Default.ArrowBack,
                contentDescription = stringResource(R.string.back),
            )
        }
    )
}
