/*
 * On construction, subscribes on the main thread to show-product notifications; each one is logged
 * and navigates to the notified product id and optional sku, using whichever navigator is current
 * at that moment, so reassignments apply to later events.
 */
package com.garnora.granifysdk.campaigns.calltoaction

import com.garnora.granifysdk.helpers.ShowProductNotifier
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.Navigator
import com.garnora.granifysdk.util.ThreadDispatcher

internal class ShowProductHandler(
  var navigator: Navigator,
) {
  data class ResultParams(val productId: String, val sku: String?)

  init {
    ThreadDispatcher().runOnMain {
      ShowProductNotifier.subscribe {
        Logger.write({ "<init> handling CTA" }, Level.INFO)
        this.navigator.navigateToProduct(it.productId, it.sku)
      }
    }
  }
}
