/*
 * Holds composable lambdas in static fields: one draws a "Test" text, and the other passes that
 * lambda as the content of an AssistantResponseCard.
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsAssistantResponseCard {
  @JvmField
  val lambda235169805: @Composable () -> Unit = {
    Text("Test")
  }

  @JvmField
  val lambda1833912528: @Composable () -> Unit = {
    AssistantResponseCard {
      lambda235169805()
    }
  }

}
