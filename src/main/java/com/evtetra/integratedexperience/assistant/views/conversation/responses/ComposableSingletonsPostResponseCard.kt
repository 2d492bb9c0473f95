/*
 * Holds composable lambdas in static fields that render PostResponseCard from the shared
 * previewPosts list with a no-op action handler.
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.core.models.post.previewPosts

@Suppress("ktlint")
internal object ComposableSingletonsPostResponseCard {
  @JvmField
  val lambda330471174: @Composable () -> Unit = {
    PostResponseCard(
      posts = previewPosts.take(4),
      onAction = {}
    )
  }

  /**
   * take(1) passes at most the first post, compared with up to four in the lambda above.
   */
  @JvmField
  val lambda1117452638: @Composable () -> Unit = {
    PostResponseCard(
      posts = previewPosts.take(1),
      onAction = {}
    )
  }

}
