/*
 * Moves app user and country data into Branch. applyUserInfo copies a PrileTroUserInfo into
 * ContentMetadata, sha256Hex hashes a string to hex, and currencyForCountry maps CountryTaxRate
 * codes to currencies.
 */
package app.analytics16

import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object BranchHelper {
    /**
     * Null fields become empty strings, so the keys $GUID, QVCID2 and $user_email_sha256 are
     * always added. It returns the same metadata object so calls can be chained.
     */
    @JvmStatic
    fun ContentMetadata.applyUserInfo(
        prileTroUserInfo: PrileTroUserInfo
    ): ContentMetadata {
        val guid = prileTroUserInfo.guid ?: ""
        val qvcId2 = prileTroUserInfo.qvcId2 ?: ""
        val hashedEmail = prileTroUserInfo.hashedEmail ?: ""

        this.addCustomMetadata("${'$'}GUID", guid)
        this.addCustomMetadata("QVCID2", qvcId2)
        this.addCustomMetadata("${'$'}user_email_sha256", hashedEmail)
        return this
    }

    @JvmStatic
    fun sha256Hex(value: String?): String? {
        // Null or empty input returns null, not the hash of an empty string.
        if (value.isNullOrEmpty()) return null
        return try {
            val md = MessageDigest.getInstance("SHA-256")
            md.update(value.toByteArray(StandardCharsets.UTF_8))
            val digest = md.digest()
            // Keep leading zeros so the hex string always has 64 characters
            BigInteger(1, digest).toString(16).padStart(64, '0')
        } catch (e: NoSuchAlgorithmException) {
            // If SHA-256 is not available, the result is also null.
            null
        }
    }


    /**
     * The match is exact and case-sensitive on the lowercase codes, so "UK", null or any other
     * value gives USD.
     */
    fun currencyForCountry(country: String?): CurrencyType {
        return when (country) {
            CountryTaxRate.UK.countryCode -> CurrencyType.GBP
            CountryTaxRate.DE.countryCode -> CurrencyType.EUR
            CountryTaxRate.US.countryCode -> CurrencyType.USD
            else -> CurrencyType.USD
        }
    }
}
