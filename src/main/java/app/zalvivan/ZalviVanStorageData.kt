/*
 * An immutable pair of flags, both false by default; callers replace it through copy.
 */
package app.zalvivan

data class ZalviVanStorageData(
    val shouldPreselectPaymentOption: Boolean = false,
    val shouldSendZalviVanData: Boolean = false
)
