/*
 * Renders a column container whose vertical arrangement, cross-axis alignment and per-child weight
 * and self alignment come from the model's styles via ModifierFactory, and can make it vertically
 * scrollable. LayoutUiModelFactory draws the children in order, each with a modifier built from
 * the styles of the model findFirstLeaf returns for it. Stretching is handled in two places. A
 * Stretch column makes every child fill its width. A Stretch child fills the width and sets the
 * remembered isExpanded flag. That flag sizes the column to its content's minimum intrinsic width,
 * so filling children match that width rather than the whole incoming constraint.
 */
package app.raltetia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.layout2.CrossAxisAlignment
import app.layout2.MarketingUiModel
import com.raltetia.roktux.component.ModifierFactory

internal class ColumnComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComponentRenderer<MarketingUiModel.ColumnUiModel> {

    @Composable
    override fun render(
        model: MarketingUiModel.ColumnUiModel,
        modifier: Modifier,
        isInteractive: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        modifierFactory.createLayoutProperties(
            styles = model.styles,
            index = index,
            isInteractive = isInteractive
        )
            .let { layoutModifiers ->
                var isExpanded by remember { mutableStateOf(false) }
                // The model's modifier is built on its own here and then chained with the caller's
                // modifier and the intrinsic width, in that order.
                val localModifier = modifierFactory.createModifier(
                    model.properties,
                    model.conditionalProperties,
                    index = index,
                    isInteractive = isInteractive,
                    isEnabled = isEnabled,
                    offerState = offerState
                )

                // stretched children need the column to be measured at its intrinsic width
                val intrinsicWidthIfStretched =
                    if (layoutModifiers.crossAxisAlignment == CrossAxisAlignment.Stretch.bias || isExpanded) {
                        // The first composition builds this without the intrinsic width when only
                        // a child stretches. The isExpanded write during child composition then
                        // schedules the recomposition that adds it.
                        Modifier.width(IntrinsicSize.Min)
                    } else {
                        Modifier
                    }

                val stackedModifier = localModifier.then(modifier).then(intrinsicWidthIfStretched)

                Column(
                    modifier = stackedModifier.then(
                        if (model.isScrollable) {
                            // The scroll state is only remembered while isScrollable holds, so
                            // turning the flag off and on again starts a new state at offset 0.
                            Modifier.verticalScroll(rememberScrollState())
                        } else {
                            Modifier
                        }
                    ),
                    verticalArrangement = layoutModifiers.verticalArrangement,
                    horizontalAlignment = CrossAxisAlignment.Stretch.bias
                        .let { expandedVal ->
                            if (layoutModifiers.crossAxisAlignment == expandedVal) {
                                // The Column itself gets Start in place of Stretch; stretching is
                                // applied per child with fillMaxWidth further down.
                                CrossAxisAlignment.Start.bias
                            } else {
                                layoutModifiers.crossAxisAlignment
                            }
                        }.let { BiasAlignment.Horizontal(it) }
                ) {
                    model.children.forEach { contentWrapperModel ->
                        contentWrapperModel?.let {
                            // Weight and self alignment come from the styles of the model
                            // findFirstLeaf returns for the child, evaluated with the parent's
                            // index.
                            val childProperties = findFirstLeaf(it)
                                .let { leaf ->
                                    modifierFactory.createLayoutProperties(
                                        styles = leaf.styles,
                                        index = index,
                                        isInteractive = isInteractive
                                    )
                                }

                            // A null weight gives a plain Modifier. With weights 2 and 1, the
                            // first child gets two thirds of the height left after unweighted
                            // children.
                            val weightedModifier = childProperties.weight
                                ?.let { stretchWeight ->
                                    Modifier.weight(weight = stretchWeight.toFloat())
                                } ?: Modifier

                            val elementAlignment = childProperties.selfAlignment
                                ?.toFloat()

                            val finalModifier: Modifier = weightedModifier.then(
                                elementAlignment?.let { alignment ->
                                    if (alignment == CrossAxisAlignment.Stretch.bias) {
                                        // Besides filling the width, a Stretch child marks the
                                        // column as expanded so the intrinsic width above applies;
                                        // the flag is never reset here.
                                        isExpanded = true
                                        Modifier.fillMaxWidth()
                                    } else {
                                        // Any other bias positions only this child, overriding the
                                        // column's horizontalAlignment for it.
                                        Modifier.align(BiasAlignment.Horizontal(alignment))
                                    }
                                } ?: Modifier
                            ).then(
                                // when the column stretches its children, each child fills the column's width
                                if (layoutModifiers.crossAxisAlignment == CrossAxisAlignment.Stretch.bias) {
                                    Modifier.fillMaxWidth()
                                } else {
                                    Modifier
                                }
                            )

                            // enabled receives isInteractive and selected receives isEnabled; each
                            // child shares the parent's index and event callback.
                            factory.renderModel(
                                model = it,
                                modifier = finalModifier,
                                enabled = isInteractive,
                                offerState = offerState,
                                selected = isEnabled,
                                index = index,
                                onEventSent = onEventSent
                            )
                        }
                    }
                }
            }
    }
}
