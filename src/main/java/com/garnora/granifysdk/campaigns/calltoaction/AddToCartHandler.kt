/*
 * On construction, subscribes on the main thread to add-to-cart notifications; each is logged,
 * then the page's carter adds the current product inside state.runSynced, skipped when page or
 * carter is null.
 */
package com.garnora.granifysdk.campaigns.calltoaction

import com.garnora.granifysdk.helpers.AddToCartNotifier
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.state.State
import com.garnora.granifysdk.util.ThreadDispatcher

internal class AddToCartHandler(
  private val state: State,
) {
  init {
    ThreadDispatcher().runOnMain {
      AddToCartNotifier.subscribe {
        Logger.write({ "<init> handling CTA" }, Level.INFO)
        state.runSynced {
          page?.carter?.addCurrentProductToCart()
        }
      }
    }
  }
}
