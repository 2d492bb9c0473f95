/*
 * Lists the experiment groups a visitor can be matched into, each with an internal numeric id, and
 * folds every group into one of two sides.
 */
package com.garnora.granifysdk.models

/**
 * Ids are not contiguous: 1 and 2, then 15 to 30, then 41 and 42.
 */
enum class MatchingGroup(internal val groupId: Int) {
    BASELINE(1),
    GRANIFY(2),
    GRANIFY_B(15),
    BASELINE_B(16),
    GRANIFY_MULTI_MATCH(17),
    BASELINE_MULTI_MATCH(18),
    GRANIFY_MULTI_MATCH_B(19),
    BASELINE_MULTI_MATCH_B(20),
    GRANIFY_PLATFORM(21),
    HOLDOUT_PLATFORM(22),
    PAUSED_GRANIFY(23),
    PAUSED_BASELINE(24),
    PREDICTIONS_FIRST_GRANIFY(25),
    PREDICTIONS_FIRST_BASELINE(26),
    GRANIFY_MULTI_MATCH_V1(27),
    BASELINE_MULTI_MATCH_V1(28),
    GRANIFY_MULTI_MATCH_V2(29),
    BASELINE_MULTI_MATCH_V2(30),
    GRANIFY_EVMAX_V01(41),
    BASELINE_EVMAX_V01(42),
    ;

    /**
     * Maps every variant to GRANIFY or BASELINE, so HOLDOUT_PLATFORM(22) gives BASELINE; a new
     * constant must join one branch, or the function has no return for it and fails to compile.
     */
    internal fun simplify(): MatchingGroup {
        when (this) {
            GRANIFY, GRANIFY_B, GRANIFY_MULTI_MATCH, GRANIFY_MULTI_MATCH_B, GRANIFY_PLATFORM, PAUSED_GRANIFY, PREDICTIONS_FIRST_GRANIFY, GRANIFY_MULTI_MATCH_V1, GRANIFY_MULTI_MATCH_V2, GRANIFY_EVMAX_V01 -> {
                return GRANIFY
            }
            BASELINE, BASELINE_B, BASELINE_MULTI_MATCH, BASELINE_MULTI_MATCH_B, HOLDOUT_PLATFORM, PAUSED_BASELINE, PREDICTIONS_FIRST_BASELINE, BASELINE_MULTI_MATCH_V1, BASELINE_MULTI_MATCH_V2, BASELINE_EVMAX_V01 -> {
                return BASELINE
            }
        }
    }
}
