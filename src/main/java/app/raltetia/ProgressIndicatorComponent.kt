/*
 * Renders a paged progress indicator for a sequence of offers. The number of pages is the offer
 * count divided by the offers shown per page, rounded up. Each page's label comes from the model's
 * indicatorText, and the pages are laid out in a LazyRow. Each page chooses the seen, active or
 * default indicator by comparing its index with the page that holds currentOffer.
 * IndicatorItemComponent then draws that page through modifierFactory, with the default indicator
 * passed as its deselected counterpart. Nothing is drawn before currentOffer reaches startPosition
 * minus one, or when indicatorText is NoneResult.
 */
package app.raltetia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.raltetia.roktux.component.ModifierFactory
import app.offer.OfferResult
import app.offer.OfferField as StateType
import model.LayoutUiModel
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Draws LayoutUiModel.Progress. It reads currentOffer, lastOfferIndex and viewableItems from
 * OfferState, and gets all styling through modifierFactory.
 */
internal class ProgressIndicatorComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComponentRenderer<LayoutUiModel.Progress> {

    /**
     * The two %d slots take the 1-based current offer and the total offer count.
     */
    private val offerFormat: String = "Offer %d of %d"

    @Composable
    private fun IndicatorItemComponent(
        selectedModel: LayoutUiModel.Indicator,
        deselectedModel: LayoutUiModel.Indicator,
        text: String,
        selected: Boolean,
        offerMode: Boolean,
        position: Int,
        state: OfferState,
        sendEvent: (OfferEvent) -> Unit
    ) {
        // Both the selected and the deselected container properties go to the factory, and the
        // returned biases position the content inside the Box.
        val containerProperties = modifierFactory.createContainerProperties(
            selectedModel.containerProperties,
            position,
            selected,
            deselectedModel.containerProperties
        )

        // semantics(true) merges the item's children into one node, but the row's
        // clearAndSetSemantics later replaces what its descendants expose.
        val indicatorItem = modifierFactory.createModifier(
            selectedModel.ownModifiers,
            selectedModel.modifierOptions,
            position,
            selected,
            offerMode,
            state,
            deselectedModel.ownModifiers
        ).semantics(true) {}
        Box(
            modifier = indicatorItem,
            contentAlignment = BiasAlignment(
                containerProperties.horizontalBias,
                containerProperties.verticalBias
            )
        ) {
            // An empty label skips the Text but still draws the Box with its modifiers, so the
            // indicator shape still shows.
            if (text.isNotEmpty()) {
                // The factory returns the text and style to show, built from the selected styles
                // with the deselected styles passed alongside.
                val layoutModel = modifierFactory.renderModel(
                    text,
                    selectedModel.textStyles,
                    position,
                    selected,
                    offerMode,
                    state,
                    deselectedStyles = deselectedModel.textStyles,
                    onEventSent = sendEvent
                )
                Text(
                    text = layoutModel.text,
                    style = layoutModel.textStyle
                )
            }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun render(
        model: LayoutUiModel.Progress,
        modifier: Modifier,
        enabled: Boolean,
        offerState: OfferState,
        offerMode: Boolean,
        position: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        // startPosition is 1-based and minOfferIndex is 0-based. For example, startPosition 3
        // gives 2, so the indicator appears from the third offer on.
        val minOfferIndex = remember(model.startPosition) {
            model.startPosition - 1
        }
        // The indicator is only shown once the current offer reaches the start position.
        if (offerState.currentOffer >= minOfferIndex) {
            val containerProperties = modifierFactory.createContainerProperties(
                model.containerProperties,
                position,
                enabled
            )
            // lastOfferIndex is 0-based, so adding one gives the number of offers. For example,
            // index 4 means 5 offers.
            val itemsCount = offerState.lastOfferIndex + 1

            val visibleItemsCount = offerState.viewableItems
            // This is ceiling division. For example, 5 offers with viewableItems 2 gives ceil(2.5)
            // = 3 pages, so a partly filled last page still gets its own indicator.
            val rowItemsCount = remember(itemsCount, visibleItemsCount) {
                ceil(
                    itemsCount
                        .toDouble()
                        .div(visibleItemsCount)
                ).toInt()
            }
            // OFFER_POSITION labels the pages "1" to rowItemsCount, Value repeats one fixed text
            // on every page, and NoneResult gives null, which draws no row. The list is rebuilt
            // only when the model or the page count changes.
            val rowItems = remember(model, rowItemsCount) {
                when (val type = model.indicatorText) {
                    is OfferResult.State -> when (type.state) {
                        StateType.OFFER_POSITION -> (1..rowItemsCount).map { it.toString() }
                    }
                    is OfferResult.Value -> MutableList(rowItemsCount) { type.text }
                    is OfferResult.NoneResult -> null
                }
            }
            if (rowItems != null) {
                LazyRow(
                    modifier = modifierFactory.createModifier(
                        model.ownModifiers,
                        model.modifierOptions,
                        position,
                        enabled,
                        offerMode,
                        offerState
                    )
                        .then(
                            modifier
                        )
                        .semantics(true) {
                        }
                        .clearAndSetSemantics {
                            // When hidden, the whole row is removed from accessibility services.
                            // Otherwise it reports a single description instead of one entry per
                            // page.
                            if (model.isAccessibilityHidden) {
                                invisibleToUser()
                            } else {
                                // The description uses currentOffer and lastOfferIndex with +1,
                                // so offers are counted from 1.
                                contentDescription = String.format(
                                    offerFormat,
                                    offerState.currentOffer + 1,
                                    offerState.lastOfferIndex + 1
                                )
                            }
                        },
                    horizontalArrangement = containerProperties.horizontalArrangement,
                    verticalAlignment = BiasAlignment.Vertical(containerProperties.verticalBias)
                ) {
                    // Pages before minOfferIndex are skipped, so the row shows only from the start
                    // position on. With minOfferIndex greater than rowItemsCount no page is
                    // shown.
                    items((rowItemsCount - minOfferIndex).coerceAtLeast(0)) { index ->
                        val currentPage = index + minOfferIndex
                        // Pages before the current one use the seen style, the current page the active style.
                        val indicatorSelectedModel = when {
                            // Pages before the page holding the current offer count as seen.
                            // Example: currentOffer 3 with viewableItems 2 gives floor(1.5) = 1, so
                            // page 0 is seen.
                            currentPage < floor(
                                offerState
                                    .currentOffer
                                    .toDouble()
                                    .div(offerState.viewableItems)
                            ) -> {
                                // The seen style falls back to the default indicator when no seen
                                // indicator is set.
                                model.seenIndicator ?: model.indicator
                            }
                            // The current page is the rounded-down page index of currentOffer.
                            // Example: currentOffer 4 with viewableItems 2 gives 2, so page 2 is
                            // active.
                            currentPage == floor(
                                offerState
                                    .currentOffer
                                    .toDouble()
                                    .div(offerState.viewableItems)
                            ).toInt() -> {
                                // The active style falls back first to the seen indicator and then
                                // to the default indicator.
                                model.activeIndicator ?: model.seenIndicator ?: model.indicator
                            }
                            else -> {
                                // Pages after the current page always use the default indicator.
                                model.indicator
                            }
                        }
                        // Every item gets the default indicator as its deselected counterpart,
                        // whichever style was chosen above.
                        val indicatorDeselectedModel = model.indicator
                        // The label is looked up by absolute page index, so the page numbers are
                        // kept. For example, with minOfferIndex 1 the first visible item shows
                        // "2". Because index stays below rowItemsCount minus minOfferIndex, the
                        // lookup never goes past the last entry.
                        val indicatorText = rowItems[index + minOfferIndex]
                        // selected receives the component's enabled flag and not whether this page
                        // is current. The current page stands out only through the indicator model
                        // chosen above.
                        IndicatorItemComponent(
                            selectedModel = indicatorSelectedModel,
                            deselectedModel = indicatorDeselectedModel,
                            text = indicatorText,
                            selected = enabled,
                            offerMode = offerMode,
                            position = position,
                            state = offerState,
                            sendEvent = onEventSent
                        )
                    }
                }
            }
        }
    }
}
