/*
 * Keeps two flags as an immutable snapshot. The getters read the snapshot, each disable method
 * replaces it with a copy that has one flag off, and reloadFromSettings rebuilds it from
 * ZalviVanSettings.
 */
package app.zalvivan

import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class ZalviVanManager(
    private val zalviVanSettings: ZalviVanSettings
) {

    /**
     * Both flags read false until reloadFromSettings has run.
     */
    private var storage = ZalviVanStorageData()

    val shouldPreselectPaymentOption: Boolean
        get() = storage.shouldPreselectPaymentOption

    val shouldSendZalviVanData: Boolean
        get() = storage.shouldSendZalviVanData

    fun disablePreselectPaymentOption() {
        storage = storage.copy(shouldPreselectPaymentOption = false)
    }

    fun disableSendZalviVanData() {
        storage = storage.copy(shouldSendZalviVanData = false)
    }

    /**
     * Replacing the snapshot here undoes any earlier disable calls.
     */
    fun reloadFromSettings() {
        storage = ZalviVanStorageData(
            shouldPreselectPaymentOption = zalviVanSettings.isZalviVanFeatureEnabled(),
            shouldSendZalviVanData = zalviVanSettings.isZalviVanEnabled()
        )
    }
}
