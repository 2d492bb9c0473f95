package featureflags

/**
 * Whether the credit scoring compliance rules are on (dorrerio.compliance.CreditScoringComplianceFlags answers it).
 */
interface FeatureFlags {
    fun isCreditScoringComplianceEnabled(): Boolean
}
