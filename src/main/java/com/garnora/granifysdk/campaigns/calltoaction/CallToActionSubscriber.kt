/*
 * Creates the cart, product and add-to-cart handlers, each of which subscribes on construction.
 * updateNavigator retargets only the two navigating handlers, since the add-to-cart handler works
 * through state and needs no navigator.
 */
package com.garnora.granifysdk.campaigns.calltoaction

import com.garnora.granifysdk.models.Navigator
import com.garnora.granifysdk.state.State

internal class CallToActionSubscriber(
  navigator: Navigator,
  state: State,
) {
  private val showCartHandler =
    ShowCartHandler(
      navigator,
    )
  private val showProductHandler =
    ShowProductHandler(
      navigator,
    )
  private val addToCartHandler =
    AddToCartHandler(
      state,
    )

  fun updateNavigator(navigator: Navigator) {
    this.showCartHandler.navigator = navigator
    this.showProductHandler.navigator = navigator
  }
}
