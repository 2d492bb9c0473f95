package sca

import scamodel.ErrorDetails

/**
 * A submit or tokenize request's challenge data, sent back as x-sca-* request headers. The empty
 * order (no details, no ids) stands for a submit without a challenge and gives no headers.
 */
data class ScaChallengeOrder(
    val details: ErrorDetails? = null,
    val paymentId: String? = null,
    val challengeId: String? = null,
)
