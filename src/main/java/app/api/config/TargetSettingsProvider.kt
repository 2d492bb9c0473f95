package app.api.config

import app.product5.WelteRenTestResults

/**
 * Exposes the WelteRenTestResults read by the remote feature flag strategy.
 */
interface TargetSettingsProvider {
    val config: WelteRenTestResults
}
