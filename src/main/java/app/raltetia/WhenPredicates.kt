/*
 * Decides whether a list of display rules all hold for the current offer state, breakpoint and
 * dark-mode flag. For each rule, evaluatePredicates derives left and right integers where the rule
 * type needs them, then passes them, or the rule's own fields, to a comparator picked by rule
 * type. A rule whose values cannot be derived fails. evaluateWhenPredicates caches the result for
 * composition, and findFirstLeaf walks a model tree down its first children.
 */
package app.raltetia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.cart.ui.OfferState
import app.layout2.BooleanCondition
import app.layout2.DarkModeCondition
import app.layout2.ExistenceCondition
import app.layout2.MarketingUiModel
import app.layout2.MarketingUiModel.Container
import app.layout2.RefinementValueEvent
import app.layout2.Rule
import kotlinx.collections.immutable.ImmutableList

internal fun evaluatePredicates(
    predicates: ImmutableList<Rule>,
    breakpointIndex: Int,
    isDarkModeEnabled: Boolean,
    offerState: OfferState,
): Boolean {
    val currentOfferIndex = offerState.offerIndex
    // all returns true for an empty rule list, so no rules means a pass.
    return predicates
        .all { condition ->
            val leftValue: Int? = when (condition) {
                is Rule.Breakpoint -> breakpointIndex
                is Rule.DarkMode -> if (condition.value) 1 else 0
                is Rule.Progression -> (currentOfferIndex.toDouble() / offerState.offerCount).toInt()
                is Rule.Position -> currentOfferIndex
                is Rule.CustomState -> offerState.customStates[condition.key] ?: 0
                else -> null
            }

            // Progression and Position values go through the resolvers below, where negative
            // numbers count back; a Position rule with no value gives null and fails.
            val rightValue: Int? = when (condition) {
                is Rule.Breakpoint -> {
                    // Breakpoints are ranked by their numeric value, and the named breakpoint
                    // becomes its rank: with small at 0 and large at 800, a rule naming large
                    // gives 1. An unknown name gives null.
                    offerState.breakpoints.toList()
                        .sortedBy { it.second }
                        .indexOfFirst { it.first == condition.value }
                        .takeIf { it != -1 }
                }
                is Rule.Progression -> resolveBreakpointIndex(
                    (offerState.lastOfferIndex.toDouble() / offerState.offerCount).toInt(),
                    condition.value.toInt(),
                )
                is Rule.Position -> condition.value?.let { value -> resolveOfferIndex(offerState.lastOfferIndex, value.toInt()) }
                is Rule.CustomState -> condition.value
                else -> null
            }
            when (condition) {
                is Rule.Breakpoint,
                is Rule.Progression,
                is Rule.Position,
                is Rule.CustomState,
                -> compareIntegers(
                    condition.condition,
                    leftValue,
                    rightValue,
                )

                is Rule.StaticBoolean -> evaluateFlag(
                    condition.condition,
                    condition.value,
                )

                is Rule.StaticString -> evaluateStringPredicate(
                    condition.condition,
                    condition.input,
                    condition.value,
                )

                is Rule.CreativeCopy -> evaluateExistence(
                    condition.condition,
                    offerState.stringStates[condition.value],
                )

                is Rule.DarkMode -> evaluateBooleanPredicate(
                    condition.condition,
                    leftValue == 1,
                    isDarkModeEnabled,
                )
            }
        }
}

@Composable
internal fun evaluateWhenPredicates(
    predicates: ImmutableList<Rule>,
    breakpointIndex: Int,
    isDarkModeEnabled: Boolean,
    offerState: OfferState,
): Boolean = remember(breakpointIndex, isDarkModeEnabled, offerState) {
    // predicates is not a remember key, so a new rule list with unchanged breakpoint, dark-mode
    // flag and offer state returns the cached result.
    evaluatePredicates(predicates, breakpointIndex, isDarkModeEnabled, offerState)
}

internal fun findFirstLeaf(child: MarketingUiModel): MarketingUiModel = when {
    // Descends until it reaches a non-container or an empty container; a null first child stops at
    // the current container.
    child !is Container -> child
    child.children.isEmpty() -> child
    else -> child.children.getOrNull(index = 0)?.let(::findFirstLeaf) ?: child
}

private fun evaluateStringPredicate(
    op: DarkModeCondition,
    leftValue: String?,
    rightValue: String?,
) = when (op) {
    DarkModeCondition.Is -> leftValue == rightValue
    DarkModeCondition.IsNot -> leftValue != rightValue
}

private fun evaluateBooleanPredicate(
    op: DarkModeCondition,
    leftValue: Boolean,
    rightValue: Boolean,
) = when (op) {
    DarkModeCondition.Is -> leftValue == rightValue
    DarkModeCondition.IsNot -> leftValue != rightValue
}

private fun evaluateFlag(
    op: BooleanCondition,
    value: Boolean,
) = when (op) {
    BooleanCondition.IsTrue -> value
    BooleanCondition.IsFalse -> !value
}

private fun compareIntegers(
    op: RefinementValueEvent,
    leftValue: Int?,
    rightValue: Int?,
): Boolean {
    // A missing side fails every operator, IsNot included.
    if (leftValue == null || rightValue == null) return false
    return when (op) {
        RefinementValueEvent.Is -> leftValue == rightValue
        RefinementValueEvent.IsNot -> leftValue != rightValue
        RefinementValueEvent.IsBelow -> leftValue < rightValue
        RefinementValueEvent.IsAbove -> leftValue > rightValue
    }
}

@Suppress("UnusedPrivateMember")
private fun evaluateExistence(
    op: ExistenceCondition,
    value: String?,
) = when (op) {
    // An empty string counts as absent, like null.
    ExistenceCondition.Exists -> !value.isNullOrEmpty()
    ExistenceCondition.NotExists -> value.isNullOrEmpty()
}

// Negative predicate values count back from the last offer
private fun resolveOfferIndex(lastOfferIndex: Int, predicateValue: Int): Int = if (predicateValue < 0) {
    // With lastOfferIndex 4, a value of -1 gives 4 + 1 - 1 = 4, the last offer, and -5 gives 0.
    lastOfferIndex + 1 + (predicateValue)
} else {
    predicateValue
}

private fun resolveBreakpointIndex(lastOfferIndex: Int, predicateValue: Int): Int = if (predicateValue < 0) {
    // Same formula as resolveOfferIndex, but fed the progress of the last offer rather than its
    // index.
    lastOfferIndex + 1 + (predicateValue)
} else {
    predicateValue
}
