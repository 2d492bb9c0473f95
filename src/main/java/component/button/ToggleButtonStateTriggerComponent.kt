/*
 * Renders a button that flips a selection value stored in the offer state under the model's id,
 * and sends the new value as a toggle event.
 */
package component.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.layout2.MarketingUiModel
import app.raltetia.ComponentRenderer
import app.raltetia.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory

class ToggleButtonStateTriggerComponent(private val factory: LayoutUiModelFactory, private val modifierFactory: ModifierFactory) : ComponentRenderer<MarketingUiModel.ToggleButtonStateTrigger> {
    @Composable
    override fun render(
        model: MarketingUiModel.ToggleButtonStateTrigger,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        enabled: Boolean,
        position: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // The offer state is a key so the handler reads the current selections rather than those
        // from an earlier composition.
        val onButtonClick = remember(offerState, model, onEventSent) {
            {
                // A missing id counts as 0, so the first click sends 1. Any stored value other
                // than 0, such as 1 or 2, sends 0.
                val newValue = if (offerState.selections.getOrDefault(model.id, 0) == 0) 1 else 0
                onEventSent(OfferEvent.ToggleState(model.id, newValue))
            }
        }
        renderComponent(
            model,
            factory,
            modifierFactory,
            modifier,
            offerState,
            enabled,
            position,
            true,
            onEventSent,
            onButtonClick
        )
    }
}
