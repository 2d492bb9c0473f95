/*
 * Renders one offer's marketing variant, but only after that offer's view model has loaded. Each
 * call builds an offer-scoped component from the ambient layout component and the offer's own DI
 * map, then gets a view model keyed by offer id from that component's factory. The loaded state
 * supplies the inner UI model plus the creative copy and custom state merged into the offer state
 * passed down to the factory. Visibility, dismiss and child events go to the view model, and its
 * one-shot effects are sent up through onEventSent as OfferEvents.
 */
package app.raltetia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.di4.LocalLayoutComponent
import app.layout2.MarketingUiModel
import app.marketing.MarketingUiEffect
import app.marketing.MarketingVariantViewModel
import app.offers.OfferComponent
import app.ui.dismissTracker
import app.ui.visibilityTracker
import com.raltetia.roktux.viewmodel.base.UiState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Draws the loaded inner model through the same layout factory, so nested models follow the shared
 * rendering path.
 */
class LayoutVariantMarketingComponent(
    private val factory: LayoutUiModelFactory,
) : ComponentRenderer<MarketingUiModel.Variant> {
    @Composable
    override fun render(model: MarketingUiModel.Variant,
                        modifier: Modifier,
                        visible: Boolean,
                        offerState: OfferState,
                        obscured: Boolean,
                        position: Int,
                        onEventSent: (OfferEvent) -> Unit) {
        // Read during composition so the offer component's parent is the layout component provided
        // at this point in the tree.
        val layoutComponent = LocalLayoutComponent.current

        // Component scoped to the current offer
        val offerComponent = remember(offerState.id, offerState.diMap) {
            // Keyed on offerState's id and diMap, so this component is rebuilt when either changes.
            OfferComponent(
                parentComponent = layoutComponent,
                offerId = offerState.id,
                diMap = offerState.diMap[offerState.id.toString()] ?: emptyMap(),
            )
        }

        // Keyed by the offer so each offer gets its own view model
        val viewModel = viewModel<MarketingVariantViewModel>(
            key = offerState.id.toString(),
            factory = offerComponent[MarketingVariantViewModel.Factory::class],
        )

        // Collection pauses while the lifecycle is below STARTED, so the state may lag behind the
        // view model while off screen.
        val uiState by viewModel.viewState.collectAsStateWithLifecycle()
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start

        // Copying the delegated value into a local lets the smart cast to UiState.Loaded work; in
        // any other state nothing is drawn.
        val state = uiState
        if (state is UiState.Loaded) {
            Column(
                modifier = modifier.semantics { isTraversalGroup = true },
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
            ) {
                // A visibility event counts as visible only when all three checks pass; for
                // example, an on-screen but obscured view reports false.
                factory.renderModel(
                    model = state.value.uiModel,
                    modifier = Modifier
                        .visibilityTracker({ index, visibilityInfo ->
                            viewModel.setEvent(
                                OfferEvent.Visibility(
                                    index = index,
                                    value =
                                        visibilityInfo.visible && !visibilityInfo.obscured && !visibilityInfo.incorrectlySized,
                                )
                            )
                        }, viewModel.visibilityConfig)
                        .dismissTracker { viewModel.setEvent(OfferEvent.Dismiss) },
                    enabled = visible,
                    offerState = offerState.copy(
                        creativeCopy = state.value.creativeCopy,
                        customState = state.value.customState,
                    ),
                    selected = obscured,
                    index = position,
                    onEventSent = { event -> viewModel.setEvent(event) }
                )
            }
        }

        // Keyed on the effect flow, so collection restarts only when a different view model's flow
        // appears. Event effects are wrapped as Clicked, and Direct effects pass their event
        // through unchanged.
        LaunchedEffect(viewModel.effect) {
            viewModel.effect
                .onEach { uiEffect ->
                    when (uiEffect) {
                        is MarketingUiEffect.Event -> onEventSent(OfferEvent.Clicked(uiEffect.value))
                        is MarketingUiEffect.Direct -> onEventSent(uiEffect.event)
                    }
                }.collect()
        }
    }
}
