/*
 * Resolves a text model's value against the offer state and its text bindings. The modifier
 * factory then turns that text into styled text with a line limit. Finally a Compose Text is
 * emitted with the factory-built modifier and the caller's modifier chained after it.
 */
package app.raltetia

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.ui.TextResolver
import com.raltetia.roktux.component.ModifierFactory
import app.layout2.MarketingUiModel

/**
 * Renders a basic text component.
 */
class BasicTextComponentRenderer(
    private val modifierFactory: ModifierFactory,
) : ComponentRenderer<MarketingUiModel.TextComponent> {

    @Composable
    override fun render(
        model: MarketingUiModel.TextComponent,
        modifier: Modifier,
        isClickable: Boolean,
        offerState: OfferState,
        isChecked: Boolean,
        position: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // If the value resolves to null, nothing is drawn and the style lookup is skipped.
        val markdownText = TextResolver.resolve(model.value, offerState, offerState.textBindings)
            ?: return

        val textColor = model.styles
        val textStyle = model.textStyle

        val checkoutInfo = modifierFactory.resolveTextStyle(
            text = markdownText,
            color = textColor,
            position = position,
            isClickable = isClickable,
            isChecked = isChecked,
            offerState = offerState,
            textStyle = textStyle,
            onEventSent = onEventSent
        )

        // An empty resolved string still goes through resolveTextStyle but emits no Text.
        if (markdownText.isNotEmpty()) {
            // Factory modifiers come first and the caller's modifier is appended after them; text
            // longer than maxLines is cut off with an ellipsis.
            Text(
                text = checkoutInfo.text,
                style = checkoutInfo.textStyle,
                modifier = modifierFactory.createModifier(
                    model.modifierProperties,
                    model.modifierTransitions,
                    position,
                    isClickable,
                    isChecked,
                    offerState
                ).then(modifier),
                maxLines = checkoutInfo.maxLines,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
