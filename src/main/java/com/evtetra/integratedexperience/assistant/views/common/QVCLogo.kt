/*
 * Shows the assistant logo image. It picks one of two drawables by reading the qvc_assistant_logo
 * string, which also serves as the image's content description.
 */
package com.evtetra.integratedexperience.assistant.views.common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evtetra.integratedexperience.core.R

@Composable
fun QVCLogo(modifier: Modifier = Modifier) {
    // Check if the logo is currently using "quinny" by checking the string resource
    val logoResId = if (stringResource(R.string.qvc_assistant_logo)
            .contains("quinny", ignoreCase = true)) {
        com.evtetra.integratedexperience.ui.theme.R.drawable.quinny
    } else {
        com.evtetra.integratedexperience.ui.theme.R.drawable.q_logo
    }

    Image(
        painter = painterResource(logoResId),
        contentDescription = stringResource(R.string.qvc_assistant_logo),
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}
