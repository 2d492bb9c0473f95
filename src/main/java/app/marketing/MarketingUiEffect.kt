package app.marketing

import app.cart.ui.OfferEvent

/**
 * A one-off effect that the marketing variant's view model sends to its screen: a clicked value,
 * which the screen reports as OfferEvent.Clicked, or an offer event that it passes on as it is.
 */
sealed interface MarketingUiEffect {
    data class Event(val value: Any?) : MarketingUiEffect

    data class Direct(val event: OfferEvent) : MarketingUiEffect
}
