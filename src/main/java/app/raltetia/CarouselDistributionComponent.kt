/*
 * Renders a carousel model as a horizontal pager whose page count follows the offer state, and
 * reports what happens in it through the event callback. The render method works out how many
 * items are viewable from the current page, sizes, pads and snaps pages from that count, and
 * delegates each page's content to the layout factory. Changes in offerState.targetOfferIndex
 * drive scrolling from code: user scrolling is turned off during the animation, then focus is
 * cleared and requested back on the wrapping Box.
 */
package app.raltetia

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.raltetia.roktux.component.ModifierFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.layout2.MarketingUiModel
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState

/**
 * Uses factory to draw each page and modifierFactory to build the pager modifier and the container
 * gap and vertical bias.
 */
class CarouselDistributionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComponentRenderer<MarketingUiModel.Carousel> {

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("LongMethod")
    @Composable
    override fun render(
        model: MarketingUiModel.Carousel,
        modifier: Modifier,
        isActive: Boolean,
        offerState: OfferState,
        isRendererInteractable: Boolean,
        currentPage: Int,
        onEventSent: (OfferEvent) -> Unit,
    ) {
        // The count is lastOfferIndex + 1, so a last index of 4 gives five pages; the lambda is
        // read again by the pager, so the count follows later state.
        val pagerState = rememberPagerState { offerState.lastOfferIndex + 1 }

        var userScrollEnabled by remember { mutableStateOf(true) }
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }

        val scope = rememberCoroutineScope()

        // Stays 0 until onSizeChanged first reports the pager width, so padding computed before
        // that uses zero.
        var parentWidth by remember { mutableIntStateOf(0) }
        val viewableItems = getViewableItems(
            currentPage,
            model.viewableItems,
            offerState.lastOfferIndex,
        )
        // Sent during composition, so it repeats on every recomposition, not only when the count
        // changes.
        onEventSent(OfferEvent.ViewableItemsChanged(viewableItems))
        val containerProperties = modifierFactory.createContainerUiProperties(
            model.containerProperties,
            currentPage,
            isActive,
        )

        // Report every page the pager settles on
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the page seen at first collection and then each distinct change,
            // so the starting page is reported too.
            snapshotFlow { pagerState.currentPage }
                .collect {
                    onEventSent(OfferEvent.CarouselPageChanged(it))
                }
        }

        // Scroll to the requested offer, blocking user scrolling while animating, then move focus back to the carousel
        LaunchedEffect(offerState.targetOfferIndex) {
            scope.launch {
                // Already on the target, so no scroll, event or focus change happens; for example,
                // target 2 while on page 2 does nothing.
                if (offerState.targetOfferIndex == pagerState.currentPage) {
                    return@launch
                }
                // Off so a drag cannot interrupt the animation before OfferScrolledTo is sent and
                // scrolling is turned back on.
                userScrollEnabled = false
                pagerState.animateScrollToPage(offerState.targetOfferIndex)
                onEventSent(OfferEvent.OfferScrolledTo(offerState.targetOfferIndex))
                userScrollEnabled = true
                // Focus is forced off and, after a 10 ms wait, requested on the Box, which carries
                // focusRequester and is focusable.
                focusManager.clearFocus(force = true)
                delay(10)
                focusRequester.requestFocus()
            }
        }

        Box(
            modifier = Modifier
                .semantics { contentDescription = carouselSemantics(offerState) }
                .focusRequester(focusRequester)
                .focusable(),
        ) {
            // Snap distance is atMost(viewableItems), so one fling moves at most as many pages as
            // are visible; a null gap becomes 0.dp.
            HorizontalPager(
                state = pagerState,
                modifier = modifierFactory.createModifier(
                    model.ownModifiers,
                    model.conditionalTransitionModifiers,
                    currentPage,
                    isActive,
                    isRendererInteractable,
                    offerState,
                ).then(modifier)
                    .onSizeChanged {
                        // Writing this state triggers recomposition, so content padding is
                        // recomputed with the measured width.
                        parentWidth = it.width
                    },
                contentPadding = rememberCarouselContentPadding(
                    currentPage,
                    parentWidth,
                    model.peekThroughSize,
                    viewableItems,
                ),
                pageSize = carouselPageSize(viewableItems),
                pageSpacing = containerProperties.gap ?: 0.dp,
                verticalAlignment = BiasAlignment.Vertical(containerProperties.verticalBias),
                flingBehavior = PagerDefaults.flingBehavior(
                    state = pagerState,
                    pagerSnapDistance = PagerSnapDistance.atMost(viewableItems),
                ),
                userScrollEnabled = userScrollEnabled,
            ) { page ->
                factory.renderModel(
                    model = MarketingUiModel.PageItem(),
                    modifier = Modifier,
                    enabled = isActive,
                    offerState = offerState.copy(
                        currentIndex = page,
                        impressedItems = viewableItems,
                    ),
                    selected = isRendererInteractable,
                    index = currentPage,
                    onEventSent = { event ->
                        scope.launch {
                            // With a single offer on screen, interactions are flagged as such
                            if (event is OfferEvent.UserInteraction && viewableItems == 1) {
                                // Only fromSingleItemView changes in the copy; every event is
                                // forwarded from a coroutine on scope, so delivery happens after
                                // the page's callback returns.
                                onEventSent(event.copy(fromSingleItemView = true))
                            } else {
                                onEventSent(event)
                            }
                        }
                    },
                )
            }
            // Keyed on Unit, so CarouselInitialized is sent once each time this content enters
            // composition, not on recompositions.
            LaunchedEffect(Unit) {
                onEventSent(
                    OfferEvent.CarouselInitialized,
                )
            }
        }
    }
}
