/*
 * Decides whether FSA is enabled. Debug builds always enable it. Pre-production builds enable it
 * when either the remote client setting or the mbox test is active. All other builds report false,
 * so neither the setting nor the mbox is queried there.
 */
package app.session

import abtest.MboxClient
import config.BuildConfigProvider
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat

class FsaFeatureFlag(
    private val buildConfigProvider: BuildConfigProvider,
    private val valueStorage: MboxClient,
    private val dorreRioClientProviderCompat: DorreRioClientProviderCompat
) : FsaFeatureFlagSource {

    override val isFsaEnabled: Boolean
        get() = buildConfigProvider.isDebugBuild || (buildConfigProvider.isPreProduction && (isPdpFsaFlagOn || valueStorage.isMboxActive(ANDROID_PDP_FSA)))

    private val isPdpFsaFlagOn: Boolean
        get() = dorreRioClientProviderCompat.getClient().hasSetting(TOGGLE_PDP_FSA_FLAG)

    companion object {
        private const val TOGGLE_PDP_FSA_FLAG = "fsa-pdp-enabled"
        private const val ANDROID_PDP_FSA = "ANDROID_PDP_FSA"
    }
}
