/*
 * Reads the Alby key once from the build config when constructed. It reports variant A only when
 * that key is non-empty and the target settings' albyWidgetTest value equals "VARIANT A".
 */
package app.cart.di

import app.api.config.TargetSettingsProvider
import config.BuildConfigProvider

public class AlbyConfigImpl(
    buildConfigProvider: BuildConfigProvider,

    private val abTestResultsProvider: TargetSettingsProvider
) : AlbyConfig {

    private val albyKey: String = buildConfigProvider.getAlbyKey()

    override fun getKey(): String = albyKey

    override fun isInVariantA(): Boolean {
        val abTestResults = abTestResultsProvider.config
        return hasKey() && "VARIANT A" == abTestResults.albyWidgetTest
    }

    override fun hasKey(): Boolean = getKey().isEmpty().not()

    companion object
}
