/*
 * Gives fixed answers for feature checks: only options C and H return true, and the allowed set
 * holds six fixed powers of two.
 */
package app.di7

import com.google.common.collect.ImmutableSet

abstract class FeatureFlags {
    companion object {
        fun isOptionB() = false
        fun isOptionC() = true
        fun isOptionD() = false
        fun isOptionE() = false
        fun isOptionF() = false
        fun isOptionG() = false
        fun isOptionH() = true

        /**
         * ImmutableSet cannot be changed, so callers cannot alter the allowed values.
         */
        fun getAllowedFlags(): Set<Int> = ImmutableSet.of(2, 4, 8, 16, 32, 2048)
    }
}
