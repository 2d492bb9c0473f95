/*
 * On construction, subscribes on the main thread to show-cart notifications; each one is logged
 * and passed to navigateToCart on whichever navigator is current at that moment, so reassignments
 * apply to later events.
 */
package com.garnora.granifysdk.campaigns.calltoaction

import com.garnora.granifysdk.helpers.ShowCartNotifier
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.Navigator
import com.garnora.granifysdk.util.ThreadDispatcher

internal class ShowCartHandler(
  var navigator: Navigator,
) {
  init {
    ThreadDispatcher().runOnMain {
      ShowCartNotifier.subscribe {
        Logger.write({ "<init> handling CTA" }, Level.INFO)
        this.navigator.navigateToCart()
      }
    }
  }
}
