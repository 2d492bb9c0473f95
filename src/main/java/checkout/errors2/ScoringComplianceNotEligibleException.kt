/*
 * Unchecked error with a fixed message that carries an error code string from the caller.
 */
package checkout.errors2

class ScoringComplianceNotEligibleException(val errorCode: String) : RuntimeException("Scoring Compliance Payment Not Eligible")
