/*
 * Unchecked error for order submission that needs an SCA challenge; the challenge details are
 * optional and default to null.
 */
package checkout.errors2

import scamodel.ErrorDetails

class ScaChallengeRequiredException(val challenge: ErrorDetails? = null) : RuntimeException("Failed to submit order: SCA Challenge required")
