/*
 * Pairs a marketing UI model with its offer state for rendering.
 */
package app.cart.ui

import app.layout2.MarketingUiModel

data class LayoutUiState(val model: MarketingUiModel, val offerUiState: OfferState) {


}
