/*
 * Closed set of rule kinds, each pairing a condition with the value it tests, and as data classes
 * they compare by value. Only Position, Progression, Breakpoint and CustomState implement
 * Comparison and take a RefinementValueEvent condition, so code can handle those four through one
 * interface.
 */
package app.layout2

sealed class Rule {

    /** The rules that compare an ordered value with the one they name. */
    sealed interface Comparison {
        val condition: RefinementValueEvent
    }
    data class StaticString(
        val condition: DarkModeCondition,
        val input: String,
        val value: String
    ) : Rule()

    data class StaticBoolean(
        val condition: BooleanCondition,
        val value: Boolean
    ) : Rule()

    /**
     * Position is the only rule whose value is nullable, so code handling it must cover null.
     */
    data class Position(
        override val condition: RefinementValueEvent,
        val value: String?,
    ) : Rule(), Comparison

    data class DarkMode(
        val condition: DarkModeCondition,
        val value: Boolean
    ) : Rule()

    data class CreativeCopy(
        val condition: ExistenceCondition,
        val value: String
    ) : Rule()

    data class Progression(
        override val condition: RefinementValueEvent,
        val value: String
    ) : Rule(), Comparison

    data class Breakpoint(
        override val condition: RefinementValueEvent,
        val value: String
    ) : Rule(), Comparison

    data class CustomState(
        override val condition: RefinementValueEvent,
        val key: String,
        val value: Int
    ) : Rule(), Comparison
}
