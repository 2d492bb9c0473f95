/*
 * Renders a button that reports a link click carrying the model's url and id. It keeps no state of
 * its own and leaves all drawing to renderComponent.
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

class StaticLinkComponent(private val factory: LayoutUiModelFactory, private val modifierFactory: ModifierFactory) : ComponentRenderer<MarketingUiModel.StaticLink> {
    @Composable
    override fun render(
        model: MarketingUiModel.StaticLink,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        enabled: Boolean,
        position: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // The last two arguments are passed by name, so any parameters between position and
        // onEventSent keep their defaults. The onClick lambda is rebuilt only when onEventSent or
        // the model changes.
        renderComponent(
            model,
            factory,
            modifierFactory,
            modifier,
            offerState,
            enabled,
            position,
            onEventSent = onEventSent,
            onClick = remember(onEventSent, model) {
                { onEventSent(OfferEvent.LinkClick(model.url, model.id)) }
            }
        )
    }
}
