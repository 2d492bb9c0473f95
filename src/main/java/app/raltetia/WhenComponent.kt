/*
 * Shows or hides a container's children according to its rules, animating the change with the
 * container's enter and exit transitions. The rules are evaluated on every recomposition, and
 * their result keys a remembered visibility flag. A launched effect then switches that flag on
 * after the first frame, so AnimatedVisibility sees a change from false to true and plays the
 * enter transition. Each non-null child is drawn through the layout factory with modifiers built
 * for the current breakpoint.
 */
package app.raltetia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.cart.ui.OfferEvent
import app.cart.ui.OfferState
import app.layout2.MarketingUiModel.Container
import com.raltetia.roktux.component.ModifierFactory

internal class WhenComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComponentRenderer<Container> {
    @Composable
    @Suppress("LongParameterList")
    override fun render(
        model: Container,
        modifier: Modifier,
        isInteractive: Boolean,
        offerState: OfferState,
        isDarkModeEnabled: Boolean,
        deviceBreakpointState: Int,
        onEventSent: (OfferEvent) -> Unit,
    ) {
        val whenPredicatesTrue = evaluatePredicates(
            predicates = model.predicates,
            breakpointIndex = deviceBreakpointState,
            isDarkModeEnabled = isDarkModeEnabled,
            offerState = offerState,
        )
        // Initialize state as false if we have transitions, otherwise to the predicate result
        val isVisible = remember(whenPredicatesTrue) {
            // Starts true only when the rules hold and both transitions are None; with any
            // transition it starts false so the effect below can animate it in. A change in the
            // rule result makes a fresh flag, so a switch to false hides the children with the
            // exit transition.
            mutableStateOf(
                whenPredicatesTrue && (model.transition.enter == EnterTransition.None && model.transition.exit == ExitTransition.None),
            )
        }
        LaunchedEffect(whenPredicatesTrue) {
            // Only turns the flag on; hiding comes from the re-keyed flag above.
            if (whenPredicatesTrue && !isVisible.value) {
                isVisible.value = true
            }
        }
        model.children.forEach { child ->
            child?.let {
                // Each child gets its own wrapper with the same flag, transitions and container
                // modifier.
                AnimatedVisibility(
                    visible = isVisible.value,
                    modifier = Modifier.then(modifier),
                    enter = model.transition.enter,
                    exit = model.transition.exit,
                ) {
                    val childModifier = modifierFactory.applyModifiers(
                        child = child.modifiers,
                        deviceBreakpointState = deviceBreakpointState,
                        isInteractive = isInteractive,
                    )
                    // The child is rendered with its own modifiers only. The container's modifier goes
                    // only on the AnimatedVisibility wrapper, so it is not applied twice.
                    factory.renderModel(
                        model = child,
                        modifier = childModifier,
                        enabled = isInteractive,
                        offerState = offerState,
                        selected = isDarkModeEnabled,
                        index = deviceBreakpointState,
                        onEventSent = onEventSent,
                    )
                }
            }
        }
    }
}
