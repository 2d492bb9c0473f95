/*
 * Maps a list of display rules to a component state. It returns null when there are no rules,
 * Transition when evaluateWhenPredicates accepts them, and Normal otherwise.
 */
package app.raltetia

import androidx.compose.runtime.Composable
import app.cart.ui.OfferState
import app.layout2.ComponentState
import app.layout2.Rule
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun evaluateState(
    conditions: ImmutableList<Rule>?,
    index: Int,
    isEnabled: Boolean,
    offerState: OfferState
): ComponentState? {
    return conditions?.takeIf {
        it.isNotEmpty()
    }?.let {
        // index is passed as the breakpoint index and isEnabled as the dark-mode flag.
        if (evaluateWhenPredicates(
                predicates = conditions,
                breakpointIndex = index,
                isDarkModeEnabled = isEnabled,
                offerState = offerState
            )
        ) {
            ComponentState.Transition
        } else {
            ComponentState.Normal
        }
    }
}
