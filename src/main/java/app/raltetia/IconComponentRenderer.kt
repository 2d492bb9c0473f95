/*
 * Draws an icon model as one Text composable whose characters and style come from
 * ModifierFactory.loadIcon, with a fixed icon font family. Its size comes from
 * ModifierFactory.sizedModifier. Both calls get the same index, enabled, selected and offer state,
 * so the glyph and its size can follow those inputs.
 */
package app.raltetia

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.layout2.MarketingUiModel
import com.raltetia.roktux.component.ModifierFactory

class IconComponentRenderer(private val modifierFactory: ModifierFactory) :
    ComponentRenderer<MarketingUiModel.Icon> {

    @Composable
    override fun render(
        model: MarketingUiModel.Icon,
        modifier: Modifier,
        enabled: Boolean,
        offerState: OfferState,
        selected: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // An empty iconName makes render emit nothing, so the icon takes no space in the layout.
        if (model.iconName.isNotEmpty()) {
            val iconData = modifierFactory.loadIcon(
                iconName = model.iconName,
                iconUri = model.iconData,
                index = index,
                enabled = enabled,
                selected = selected,
                offerState = offerState,
                fontFamily = "rokt-icons",
                onEventSent = onEventSent
            )

            val sizedModifier = modifierFactory.sizedModifier(
                widthValue = model.width,
                heightValue = model.height,
                index = index,
                enabled = enabled,
                selected = selected,
                offerState = offerState)

            // The size modifier is placed before the caller's modifier, so its width and height
            // constraints come first in the chain.
            Text(
                text = iconData.text,
                style = iconData.textStyle,
                modifier = sizedModifier.then(modifier)
            )
        }
    }
}
