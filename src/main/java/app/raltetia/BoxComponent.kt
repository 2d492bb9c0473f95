/*
 * Draws a marketing box model as a Compose Box that stacks its non-null children on top of each
 * other. Container styles give the box a content alignment, and each child can override its own
 * position through the self alignment found on its first leaf. Styling modifiers come first in the
 * chain, with the caller's modifier appended after them. Each child is drawn through the layout
 * factory with the same index, interactivity, highlight and offer state.
 */
package app.raltetia

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import com.raltetia.roktux.component.ModifierFactory
import app.layout2.MarketingUiModel
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState

/**
 * Renders [MarketingUiModel.Box] (Box container).
 *
 * A Box arranges children in a stack, with the ability to control alignment.
 */
internal class BoxComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComponentRenderer<MarketingUiModel.Box> {

    @Composable
    override fun render(
        model: MarketingUiModel.Box,
        modifier: Modifier,
        isInteractive: Boolean,
        offerState: OfferState,
        isHighlighted: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit,
    ) {
        // Only the horizontal and vertical biases are read from this result.
        val alignmentModifiers = modifierFactory.createLayoutProperties(
            model.containerStyles,
            index,
            isInteractive,
        )

        // Getting container styling modifiers
        val containerStyleModifiers = modifierFactory.createModifier(
            model.styles,
            model.conditionalStyles,
            index,
            isInteractive,
            isHighlighted,
            offerState,
        )
        // Chain: containerStyleModifiers then(modifier)
        val boxModifier = containerStyleModifiers.then(modifier)

        // Biases run from -1 to 1, so (0, 0) centers children and (-1, 1) puts them bottom-start
        // in left-to-right layouts.
        val boxContentAlignment = BiasAlignment(
            alignmentModifiers.horizontalBias,
            alignmentModifiers.verticalBias
        )

        Box(
            modifier = boxModifier,
            contentAlignment = boxContentAlignment,
        ) {
            for (data in model.children) {
                // Null children are skipped and take no place in the stack.
                if (data == null) {
                    continue
                }
                // Alignment is read from this leaf, but the whole child model is still what gets
                // rendered.
                val leafModel = findFirstLeaf(data)

                var v_modifier: Modifier = Modifier
                // Optional alignment of the child inside the box
                val horizontalAlignmentValue = modifierFactory.createLayoutProperties(
                    leafModel.containerStyles,
                    index,
                    isInteractive,
                ).selfAlignment
                // Without a self alignment the child keeps the box's content alignment.
                if (horizontalAlignmentValue != null) {
                    // The same bias is used on both axes, so 1 puts the child bottom-end, -1
                    // top-start and 0 at the center.
                    val bias = horizontalAlignmentValue.toFloat()
                    v_modifier = v_modifier.then(
                        Modifier.align(BiasAlignment(bias, bias))
                    )
                }

                factory.renderModel(
                    model = data,
                    modifier = v_modifier,
                    enabled = isInteractive,
                    offerState = offerState,
                    selected = isHighlighted,
                    index = index,
                    onEventSent = onEventSent
                )
            }
        }
    }
}
