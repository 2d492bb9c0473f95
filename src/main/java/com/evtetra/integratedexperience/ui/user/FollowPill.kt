/*
 * Draws a "follow" text label inside a row whose height matches the XXXSmall profile-picture size
 * and whose width wraps the text, with the click handler attached only while enabled.
 */
package com.evtetra.integratedexperience.ui.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.extensions.clickableIf
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing

/**
 * The color applies only to the text. The caller's modifier comes first, so its settings come
 * before the semantics, sizing and click handling added here.
 */
@Composable
public fun FollowPill(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
  enabled: Boolean = true,
  color: Color = MaterialTheme.colorScheme.primary,
) {
  // mergeDescendants makes accessibility services treat the row and its text as one node. The
  // click label is the view_user_profile string, while the visible text is follow_user.
  Row(
    modifier = modifier
      .semantics(mergeDescendants = true) {}
      .wrapContentWidth()
      .height(Size.ProfilePicture.XXXSmall)
      .clickableIf(
        condition = enabled,
        onClickLabel = stringResource(R.string.view_user_profile),
        onClick = onClick,
      ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Horizontal padding keeps the text off the row edges, and the row width follows it.
    Text(
      text = stringResource(R.string.follow_user),
      modifier = Modifier.wrapContentWidth().padding(horizontal = Spacing.xsmall),
      color = color,
      style = MaterialTheme.typography.labelLarge,
    )
  }
}
