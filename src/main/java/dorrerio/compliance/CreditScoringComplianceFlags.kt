/*
 * Exposes the credit scoring compliance feature flag by calling getClient on every check and
 * asking that client whether the "enable-credit-scoring-compliance" key is enabled.
 */
package dorrerio.compliance

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat
import featureflags.FeatureFlags

class CreditScoringComplianceFlags(
    private val dorreRioClientProviderCompat: DorreRioClientProviderCompat
) : FeatureFlags {
    override fun isCreditScoringComplianceEnabled(): Boolean = dorreRioClientProviderCompat.getClient().isEnabled(FEATURE_FLAG_KEY)

    private companion object {
        private const val FEATURE_FLAG_KEY = "enable-credit-scoring-compliance"
    }
}
