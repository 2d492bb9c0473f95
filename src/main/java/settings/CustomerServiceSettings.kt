/*
 * Looks up customer service phone numbers in the settings registry by key.
 */
package settings

import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.interfaces.GetCustomerServiceNumber

class CustomerServiceSettings(
    private val settingsRegistry: SettingsRegistry
) : GetCustomerServiceNumber {

    override fun getNumber(): String {
        // A missing key yields an empty string, never null, and the same holds for
        // getFormattedNumber.
        return settingsRegistry.getString("phone.customerservice") ?: ""
    }

    override fun getFormattedNumber(): String {
        return settingsRegistry.getString("orderline") ?: ""
    }

    companion object
}
