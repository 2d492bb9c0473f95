package app.analytics16

import fr0.d_2
import fr0.e_2
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object BranchHelper {
    @JvmStatic
    fun d_2.applyUserInfo(
        prileTroUserInfo: PrileTroUserInfo
    ): d_2 {
        // Missing values are sent as empty strings, so every key is always set.
        val guid = prileTroUserInfo.guid ?: ""
        val qvcId2 = prileTroUserInfo.qvcId2 ?: ""
        // hashedEmail is null if hashing failed, and then an empty string is sent.
        val hashedEmail = prileTroUserInfo.hashedEmail ?: ""

        // ${'$'} yields a literal dollar sign, so the key is "$GUID".
        this.a("${'$'}GUID", guid)
        this.a("QVCID2", qvcId2)
        this.a("${'$'}user_email_sha256", hashedEmail)
        return this
    }

    @JvmStatic
    fun sha256Hex(value: String?): String? {
        // Null or empty input returns null without hashing.
        if (value.isNullOrEmpty()) return null
        return try {
            val md = MessageDigest.getInstance("SHA-256")
            md.update(value.toByteArray(StandardCharsets.UTF_8))
            val digest = md.digest()
            // Keep leading zeros so the hex string always has 64 characters
            BigInteger(1, digest).toString(16).padStart(64, '0')
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }


    fun currencyForCountry(country: String?): e_2 {
        // Matching is exact and case-sensitive against the lowercase codes. Null and unknown
        // countries get USD.
        return when (country) {
            CountryTaxRate.UK.countryCode -> e_2.GBP
            CountryTaxRate.DE.countryCode -> e_2.EUR
            CountryTaxRate.US.countryCode -> e_2.USD
            else -> e_2.USD
        }
    }
}
