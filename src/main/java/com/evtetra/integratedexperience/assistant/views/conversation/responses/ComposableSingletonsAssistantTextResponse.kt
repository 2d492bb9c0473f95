/*
 * Keeps one composable lambda in a static field whose body draws nothing.
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsAssistantTextResponse {
  @JvmField
  val lambda577398581: @Composable () -> Unit = {
  }
}
