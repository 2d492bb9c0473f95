/*
 * Draws a rounded Card with caller-supplied colors and places the content slot inside a padded
 * Column aligned to the top and start.
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun ConversationCard(
  modifier: Modifier = Modifier,
  padding: PaddingValues = PaddingValues(horizontal = Spacing.medium, vertical = Spacing.xsmall),
  colors: CardColors,
  content: @Composable () -> Unit,
) {
  // The caller's modifier is applied to the Card, so outer layout changes leave the inner padding
  // untouched; the 20.dp corner radius cannot be overridden.
  Card(
    shape = RoundedCornerShape(20.dp),
    colors = colors,
    modifier = modifier
  ) {
    Column(
      modifier = Modifier.padding(padding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      content()
    }
  }
}
