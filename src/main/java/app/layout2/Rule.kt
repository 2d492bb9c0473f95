package app.layout2

import app.mapper.GroupModuleMapper

/**
 * Each rule pairs a condition with the value it compares against or applies.
 */
sealed class Rule {
    data class StaticString(
        val condition: DarkModeCondition,
        val input: String,
        val value: String
    ) : Rule()

    data class StaticBoolean(
        val condition: GroupModuleMapper,
        val value: Boolean
    ) : Rule()

    /**
     * Position is the only rule whose value may be null.
     */
    data class Position(
        val condition: RefinementValueEvent,
        val value: String?,
    ) : Rule()

    data class DarkMode(
        val condition: DarkModeCondition,
        val value: Boolean
    ) : Rule()

    data class CreativeCopy(
        val condition: ExistenceCondition,
        val value: String
    ) : Rule()

    data class Progression(
        val condition: RefinementValueEvent,
        val value: String
    ) : Rule()

    data class Breakpoint(
        val condition: RefinementValueEvent,
        val value: String
    ) : Rule()

    /**
     * CustomState matches an Int value under a named key, unlike the other rules.
     */
    data class CustomState(
        val condition: RefinementValueEvent,
        val key: String,
        val value: Int
    ) : Rule()
}
