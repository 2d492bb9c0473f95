/*
 * Implements Flag2 by returning the enabled state reported by the given BuildConfigProvider.
 */
package app.buildconfig

import config.BuildConfigProvider
import app.flag.Flag2

class BuildConfigFlagProvider(private val buildConfigProvider: BuildConfigProvider) : Flag2 {
    override fun isEnabled(): Boolean {
        return buildConfigProvider.isEnabled()
    }
}
