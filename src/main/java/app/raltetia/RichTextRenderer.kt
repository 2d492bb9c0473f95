/*
 * Renders a rich-text model as a single Compose Text whose content is parsed from HTML. The text
 * is first resolved against the offer state and locale. Two property sets are then built: the one
 * from the model's span styles supplies the whole-text transform, the Text's style and its max
 * lines. The one from its text styles supplies the per-span transform and the base style applied
 * to links. Link taps become offer events through a remembered UrlClickListener.
 */
package app.raltetia

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import app.layout2.MarketingUiModel
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.ui.TextResolver
import com.raltetia.roktux.component.ModifierFactory

class RichTextRenderer(private val modifierFactory: ModifierFactory) : ComponentRenderer<MarketingUiModel.RichText> {

    @Composable
    override fun render(model: MarketingUiModel.RichText, modifier: Modifier, visible: Boolean, offerState: OfferState, enabled: Boolean, position: Int, onEventSent: (OfferEvent) -> Unit) {
        // A null resolution returns early and renders nothing at all.
        val text = TextResolver.resolve(model.text, offerState, offerState.locale) ?: return
        val spansModifier = modifierFactory.createTextProperties(text, model.spanStyles, position, visible, enabled,
            offerState, onEventSent = onEventSent, alignment = model.alignment, rtlPlaceholders = true)
        val contentModifier = modifierFactory.createTextProperties(text, model.textStyles, position, visible, enabled,
            offerState, spanStyles = model.spanStyles, rtlPlaceholders = true, onEventSent = onEventSent)
        // An empty resolved string also skips the Text, although both property sets have already
        // been built.
        if (text.isNotEmpty()) {
            // The click listener is remembered with onEventSent and model as keys, so it is
            // rebuilt only when one of them changes. Text that runs past maxLines is cut with an
            // ellipsis.
            Text(
                text = spansModifier.text.asHtml(
                    fontSize = spansModifier.style.fontSize,
                    baseStyle = SpanStyle(
                        color = contentModifier.style.color,
                        fontSize = contentModifier.style.fontSize,
                        fontWeight = contentModifier.style.fontWeight,
                        fontStyle = contentModifier.style.fontStyle,
                        fontFamily = contentModifier.style.fontFamily,
                        letterSpacing = contentModifier.style.letterSpacing,
                        baselineShift = contentModifier.style.baselineShift,
                        textDecoration = contentModifier.style.textDecoration,
                    ),
                    transform = spansModifier.transform,
                    spanTransform = contentModifier.transform,
                    onUrlClick = remember(onEventSent, model) { UrlClickListener(onEventSent, model) },
                ),
                modifier = modifierFactory.createModifier(model.width, model.height, position, visible, enabled, offerState).then(modifier),
                style = spansModifier.style,
                maxLines = spansModifier.maxLines,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
