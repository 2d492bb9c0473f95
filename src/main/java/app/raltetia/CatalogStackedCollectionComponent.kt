/*
 * Renders a stacked collection as a Column whose arrangement, cross-axis alignment and modifiers
 * come from the model's styles and properties through ModifierFactory. Each non-null child gets an
 * optional weight and self alignment from the styles of the model findFirstLeaf returns for it,
 * and LayoutUiModelFactory then draws it with the parent's index and flags. A child that asks to
 * stretch flips the remembered isExpanded flag, which gives the column an intrinsic minimum width.
 * Stretch is sent to the Column as Start, since BiasAlignment has no stretch value.
 */
package app.raltetia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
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

internal class CatalogStackedCollectionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComponentRenderer<MarketingUiModel.CatalogStackedCollectionUiModel> {

    @Composable
    override fun render(
        model: MarketingUiModel.CatalogStackedCollectionUiModel,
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
                // isExpanded, declared above, starts false and only a stretched child sets it to
                // true; nothing in this method clears it again.
                val stackedModifier = modifierFactory.createModifier(
                    model.properties,
                    model.conditionalProperties,
                    index = index,
                    isInteractive = isInteractive,
                    isEnabled = isEnabled,
                    offerState = offerState
                ).then(modifier)

                // stretched children need the column to be measured at its intrinsic width
                val intrinsicWidthIfStretched =
                    if (layoutModifiers.crossAxisAlignment == CrossAxisAlignment.Stretch.bias || isExpanded) {
                        // This applies when the column itself uses Stretch or when isExpanded is
                        // set. isExpanded is written while children compose, so the width is added
                        // only on the recomposition that write schedules.
                        Modifier.width(IntrinsicSize.Min)
                    } else {
                        Modifier
                    }

                Column(
                    modifier = stackedModifier.then(intrinsicWidthIfStretched),
                    verticalArrangement = layoutModifiers.verticalArrangement,
                    horizontalAlignment = CrossAxisAlignment.Stretch.bias
                        .let { expandedVal ->
                            if (layoutModifiers.crossAxisAlignment == expandedVal) {
                                // Stretch has no BiasAlignment equivalent, so the column falls
                                // back to Start; any other bias is passed through unchanged.
                                CrossAxisAlignment.Start.bias
                            } else {
                                layoutModifiers.crossAxisAlignment
                            }
                        }.let { BiasAlignment.Horizontal(it) }
                ) {
                    model.children.forEach { contentWrapperModel ->
                        contentWrapperModel?.let {
                            // Weight and alignment are read from the styles of the model
                            // findFirstLeaf returns for this child, not from the wrapper, and
                            // every child reuses the parent's index.
                            val wrapperLeaf = findFirstLeaf(it)
                            val childProperties = modifierFactory.createLayoutProperties(
                                styles = wrapperLeaf.styles,
                                index = index,
                                isInteractive = isInteractive
                            )
                            val innerModifier = childProperties.let { styles ->
                                val stretchWeight = styles.weight
                                if (stretchWeight != null) {
                                    // weight is a ColumnScope modifier, so it only exists inside
                                    // this content lambda; a null weight leaves the child
                                    // unweighted.
                                    Modifier.weight(weight = stretchWeight.toFloat())
                                } else {
                                    Modifier
                                }
                            }
                                .let { weightModifier ->
                                    val elementAlignment = childProperties.selfAlignment
                                        ?.let { gravity ->
                                            if (gravity.toFloat() == CrossAxisAlignment.Stretch.bias) {
                                                // A Stretch self alignment adds no align or width
                                                // modifier here; it only marks the column as
                                                // expanded, unlike ColumnComponent, which also adds
                                                // fillMaxWidth.
                                                isExpanded = true
                                                weightModifier
                                            } else {
                                                // Any other bias aligns this child alone; for
                                                // example, 1f puts it against the end edge.
                                                weightModifier.align(BiasAlignment.Horizontal(gravity.toFloat()))
                                            }
                                        } ?: run {
                                        weightModifier
                                    }
                                    elementAlignment
                                }

                            // enabled receives isInteractive and selected receives isEnabled, and
                            // every child shares the same offerState and event callback.
                            factory.renderModel(
                                model = it,
                                modifier = innerModifier,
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
