/*
 * Renders a close button by handing its model to ButtonComponent, marked as a close button, with
 * an accessibility label added to the caller's modifier. Clicking it sends a single Dismiss event
 * through the caller's onEventSent callback.
 */
package component.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.layout2.MarketingUiModel
import app.raltetia.ComponentRenderer
import app.raltetia.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory

class CloseButtonComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComponentRenderer<MarketingUiModel.CloseButton> {

    @Composable
    override fun render(
        model: MarketingUiModel.CloseButton,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // The semantics block adds the spoken label "Close" without merging child semantics into
        // this node, so any content inside the button keeps its own accessibility entries.
        val closeButtonModifier = modifier
            .semantics(mergeDescendants = false) {
                contentDescription = "Close"
            }

        // Keyed on onEventSent, the same click lambda is reused across recompositions and rebuilt
        // only when the caller passes a different callback.
        val buttonOnEventSent = remember(onEventSent) {
            {
                onEventSent(OfferEvent.Dismiss(false))
            }
        }

        // Both callbacks are passed: buttonOnEventSent is the click action, while onEventSent
        // stays available to ButtonComponent for its other events.
        ButtonComponent(
            model = model,
            factory = factory,
            modifierFactory = modifierFactory,
            modifier = closeButtonModifier,
            offerState = offerState,
            isVisible = isEnabled,
            index = index,
            isCloseButton = true,
            onEventSent = onEventSent,
            buttonOnEventSent = buttonOnEventSent
        )
    }
}
