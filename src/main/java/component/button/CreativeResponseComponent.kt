/*
 * Renders a creative response button through ButtonComponent, but only when the model carries a
 * product. A click sends a Submit event built from the offer state, the model's response and the
 * product's id, through the caller's onEventSent callback.
 */
package component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.layout2.MarketingUiModel
import app.raltetia.ComponentRenderer
import app.raltetia.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory

class CreativeResponseComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComponentRenderer<MarketingUiModel.CreativeResponse> {
    @Composable
    override fun render(
        model: MarketingUiModel.CreativeResponse,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // When model.product is null, nothing is drawn and no click handler exists. The handler is
        // not remembered, so each recomposition creates a new lambda.
        model.product?.let { product ->
            val buttonOnEventSent = {
                onEventSent(
                    OfferEvent.Submit(
                        firstPositiveEngagementTime = offerState.offer,
                        response = model.response,
                        placeholderId = product.id
                    )
                )
            }
            // Unlike the close button, this call passes the caller's modifier unchanged and sets
            // no close-button flag.
            ButtonComponent(
                model = model,
                factory = factory,
                modifierFactory = modifierFactory,
                modifier = modifier,
                offerState = offerState,
                isVisible = isEnabled,
                index = index,
                onEventSent = onEventSent,
                buttonOnEventSent = buttonOnEventSent
            )
        }
    }
}
