/*
 * Renders a grouped distribution as a NavHost with a single route type, whose page shows a column
 * of items starting at the route's offer index. A change of the current offer hides the content
 * through animateVisibility. When that animation finishes, the current entry is popped, a route
 * for the new offer is pushed, OpenDetails is sent and the content is shown again. The component
 * also reports its viewable item count, a Failure when no ViewModelStoreOwner exists, and
 * Initialized when it enters composition, all through onEventSent.
 */
package app.raltetia

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.raltetia.roktux.component.ModifierFactory
import model.RatingDistribution2
import app.layout2.MarketingUiModel
import app.ui.VisibilityAction
import app.ui.animateVisibility
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState

class GroupedDistributionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComponentRenderer<MarketingUiModel.GroupedDistribution> {

    /**
     * The override names its third and fifth parameters visible and selected; they receive what
     * ComponentRenderer calls isInteractive and isEnabled.
     */
    @Composable
    override fun render(
        model: MarketingUiModel.GroupedDistribution,
        modifier: Modifier,
        visible: Boolean,
        offerState: OfferState,
        selected: Boolean,
        index: Int,
        onEventSent: (OfferEvent) -> Unit
    ) {
        val navController = rememberNavController()
        // The start route is keyed on startOffer; later changes of currentOffer reach the page
        // through navigation in onDone instead.
        val startDestination = remember(offerState.startOffer) { GroupProduct(offerState.startOffer) }

        var sheetState by remember { mutableStateOf(VisibilityAction.Show) }
        val focusRequester = remember { FocusRequester() }

        // expanded starts true, so the effect's first run only clears it instead of hiding.
        // Because the flag is saveable, it is already false after state restoration, and the
        // effect then hides at once.
        var expanded by rememberSaveable { mutableStateOf(true) }

        LaunchedEffect(offerState.currentOffer) {
            if (!expanded) {
                // Hide starts the exit animation, and the navigation steps follow in the onDone
                // callback below.
                sheetState = VisibilityAction.Hide
                focusRequester.requestFocus()
            } else {
                expanded = false
            }
        }

        val viewableIndex =
            viewableItemCount(index, model.viewableItems, offerState.breakpoint)
        // This runs on first composition and whenever the count changes.
        LaunchedEffect(viewableIndex) { onEventSent(OfferEvent.SelectIndex(viewableIndex)) }

        // Set the ViewModelStore for the navController
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        try {
            navController.setViewModelStore(
                viewModelStoreOwner?.viewModelStore
                    ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
            )
        } catch (e: Exception) {
            // A missing owner and any exception from setViewModelStore are both reported as a
            // required Failure. The early return then skips the NavHost and the Initialized
            // effect.
            onEventSent(
                OfferEvent.Failure(
                    error = e,
                    required = true
                )
            )
            return
        }

        // rating is half the Ratings value, or 0 for any other distribution or a null value.
        // focusRequester comes before focusable so requestFocus above targets this node.
        val updateModifier = modifierFactory.createModifier(
            spec = model.spec,
            descriptor = model.descriptor,
            count = index,
            visible = visible,
            offerState = offerState,
            selected = selected
        ).animateVisibility(
            sheetState = sheetState,
            rating = (model.distribution as? RatingDistribution2.Ratings)?.value?.div(2) ?: 0,
            onDone = {
                navController.popBackStack()
                navController.navigate(GroupProduct(offerState.currentOffer))
                onEventSent(OfferEvent.OpenDetails(offerState.currentOffer))
                sheetState = VisibilityAction.Show
            }
        ).animateContentSize()
            .then(modifier)
            .semantics {
                contentDescription = offerDescription(offerState)
            }
            .focusRequester(focusRequester)
            .focusable()

        // Navigation transitions are off; the hiding and showing of the whole host come from
        // animateVisibility.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = updateModifier,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None }
        ) {
            composable<GroupProduct> { backStackEntry ->
                val groupView: GroupProduct = backStackEntry.toRoute<GroupProduct>()
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each item gets a consecutive position, and all share the group count:
                    // offerIndex 4 with 3 viewable items gives positions 4, 5 and 6.
                    repeat(viewableIndex) { i ->
                        factory.renderModel(
                            model = MarketingUiModel.Item(),
                            modifier = Modifier,
                            enabled = visible,
                            offerState = offerState.copy(
                                position = groupView.offerIndex + i,
                                count = viewableIndex,
                            ),
                            index = index,
                            selected = selected,
                            onEventSent = { event ->
                                if (event is OfferEvent.Quantity) {
                                    // Quantity events from a single-item page are re-sent with
                                    // enabled set to true; on pages with more items they pass
                                    // through unchanged, as do all other events.
                                    if (viewableIndex == 1)
                                        onEventSent(event.copy(enabled = true))
                                    else
                                        onEventSent(event)
                                } else {
                                    onEventSent(event)
                                }
                            }
                        )
                    }
                }
            }
        }

        LaunchedEffect(Unit) {
            // Keyed on Unit, so it is sent once each time the component enters composition, not on
            // recomposition.
            onEventSent(OfferEvent.Initialized)
        }
    }
}
