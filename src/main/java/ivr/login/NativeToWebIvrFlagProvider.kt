/*
 * Implements FeatureFlag by asking the DorreRio client for the IVR login tag.
 */
package ivr.login

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat
import featureflag.FeatureFlag

class NativeToWebIvrFlagProvider(private val dorreRioClientProviderCompat: DorreRioClientProviderCompat) :
    FeatureFlag {

    /**
     * A getter, not a stored value, so the client is queried afresh on every access.
     */
    override val isIvrLoginFlagEnabled: Boolean
        get() = dorreRioClientProviderCompat.getClient().isEnabled(IVR_LOGIN_FLAG_TAG)

    private companion object {
        private const val IVR_LOGIN_FLAG_TAG = "native-to-web-ivr-login-flag"
    }
}
