/*
 * Shows a full-width error block: a message taken from a string resource, with a retry button
 * under it that calls the caller's callback. The preview function wraps a stored lambda in the app
 * theme.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.buttons.SingleClickButton
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

/**
 * messageId must be a string resource ID. The default colors are the theme's onSurface for the
 * message and onPrimary for the button label.
 */
@Composable
fun ContentLoadFailed(
  @StringRes messageId: Int,
  onTryAgain: () -> Unit,
  modifier: Modifier = Modifier,
  textColor: Color = MaterialTheme.colorScheme.onSurface,
  buttonTextColor: Color = MaterialTheme.colorScheme.onPrimary,
) {
  // The caller's modifier comes first, then full width, then background, then padding. The surface
  // color therefore fills the padded area, and the horizontal padding sits inside it.
  Column(
      modifier = modifier
          .fillMaxWidth()
          .background(MaterialTheme.colorScheme.surface)
          .padding(horizontal = Spacing.small)
          .wrapContentHeight(),
      verticalArrangement = Arrangement.spacedBy(Spacing.small),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
        text = stringResource(messageId),
        color = textColor,
    )

    // onTryAgain is passed straight to SingleClickButton, and the retry label is the button's
    // content.
    SingleClickButton(
        onClick = onTryAgain,
    ) {
      Text(
          text = stringResource(R.string.retry),
          color = buttonTextColor,
          style = MaterialTheme.typography.labelLarge,
      )
    }
  }
}

@Composable
fun ContentLoadFailedPreview() {
  // Renders the stored preview lambda, which uses the posts-failed message and an empty retry
  // callback.
  IntegratedExperienceTheme(ComposableSingletonsContentLoadFailed.previewContent)
}
