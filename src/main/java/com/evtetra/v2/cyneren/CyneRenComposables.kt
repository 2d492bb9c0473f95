/*
 * Exposes three ready-made composable lambdas so that callers can pass an icon, a title or an
 * image as slot content. Each lambda only forwards to one private composable. Each composable
 * reads its text from string resources, so the text follows the device locale.
 */
package com.evtetra.v2.cyneren

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources9.DrawableIds
import app.resources9.ResourceIdsPrimary
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

object CyneRenComposables {

    val iconLambda: @Composable () -> Unit = {
        iconComposable()
    }
    val titleLambda: @Composable () -> Unit = {
        titleComposable()
    }
    val buttonLambda: @Composable () -> Unit = {
        buttonComposable()
    }
    @Composable
    private fun iconComposable() {
        // The auto-mirrored arrow flips to point the other way in right-to-left layouts.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(ResourceIdsPrimary.iconContentDescription),
        )
    }

    @Composable
    private fun buttonComposable() {
        // Draws a drawable as a plain image with a localized content description, so accessibility
        // services can read it.
        Image(
            painterResource(DrawableIds.imageDrawable),
            stringResource(ResourceIdsPrimary.imageContentDescription),
        )
    }

    @Composable
    private fun titleComposable() {
        Text(text = stringResource(ResourceIdsPrimary.titleText))
    }
}
