/*
 * Declares the single composable entry point each component renderer implements to draw one model
 * type with a modifier, offer state, flags, index and an event sink.
 */
package app.raltetia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.layout2.MarketingUiModel

interface ComponentRenderer<T : MarketingUiModel> {
    @Composable
    fun render(
        model: T,
        modifier: Modifier,
        isInteractive: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit
    )
}
