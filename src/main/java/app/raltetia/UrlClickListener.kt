/*
 * Turns a link tap into an OfferEvent.Url that carries the tapped URL and the rich-text model's
 * clickId.
 */
package app.raltetia

import app.layout2.MarketingUiModel
import app.cart.ui.OfferEvent

internal class UrlClickListener(private val onEventSent: (OfferEvent) -> Unit, private val model: MarketingUiModel.RichText) : (String) -> Unit {
    override fun invoke(url: String) {
        onEventSent(OfferEvent.Url(url, model.clickId))
    }
}
