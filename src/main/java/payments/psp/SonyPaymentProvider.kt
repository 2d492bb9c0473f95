/*
 * Exposes the Sony payment provider to the payment system. It is enabled or disabled by a remote
 * client flag, and its display name comes from a string resource.
 */
package payments.psp

import android.content.Context
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat
import payment.PaymentProvider
import app.resources9.ResourceIdsPrimary

/**
 * Sony Payment Provider class.
 *
 * @param context application [Context]
 */
class SonyPaymentProvider(
    @ApplicationContext private val context: Context,
    private val dorreRioClientProvider: DorreRioClientProviderCompat
) : PaymentProvider {

    /**
     * Queried from the client on every read, so a flag change takes effect without recreating the
     * provider.
     */
    override val isEnabled: Boolean
        get() = dorreRioClientProvider.getClient().isEnabled(SONY_PROVIDER_FLAG_KEY)

    /**
     * Resolved through the application context on each access.
     */
    override val displayName: String
        get() = context.getString(ResourceIdsPrimary.tv100_settings_sony_provider_name)

    companion object {
        private const val SONY_PROVIDER_FLAG_KEY = "psp-sonypayments"
    }
}
