/*
 * Holds one composable lambda in a static field that renders UserPromptCard with a fixed sample
 * prompt string.
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsUserPromptCard {
  @JvmField
  val lambda959038842: @Composable () -> Unit = {
    UserPromptCard(
      text = "How to grow strawberries and raspberries"
    )
  }

}
