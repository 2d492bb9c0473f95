/*
 * Holds composable lambdas in static fields that render ProductResponseCard from previewProducts
 * with a click handler that ignores both of its arguments.
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.core.models.products.previewProducts
import kotlinx.collections.immutable.toImmutableList

@Suppress("ktlint")
internal object ComposableSingletonsProductResponseCard {
  @JvmField
  val lambda1625652370: @Composable () -> Unit = {
    ProductResponseCard(
      products = previewProducts,
      onProductClick = { _, _ -> }
    )
  }

  /**
   * take yields a plain List, so toImmutableList rebuilds an immutable list holding at most the
   * first product.
   */
  @JvmField
  val lambda1325378157: @Composable () -> Unit = {
    ProductResponseCard(
      products = previewProducts.take(1).toImmutableList(),
      onProductClick = { _, _ -> }
    )
  }

}
