package tracking

/**
 * Device, user and session values that every analytics call carries;
 * DefaultAnalyticsContextProvider reads them from their sources each time.
 */
interface AnalyticsContextProvider {
    val deviceDensity: String
    val breakpoint: String
    val quid: String
    val loginStatus: String
    val emailAddress: String?
    val networkInfo: String
    val privacyPolicyConsent: String
    val timeStamp: String
    val userIdentifier: String?
    val siteTag: String

    // The product page tracker reads the values above under these names, in the same order.
    fun subRegion(): String? = deviceDensity
    fun pageCategory(): String? = breakpoint
    fun subSection(): String? = quid
    fun section(): String? = loginStatus
    fun siteName(): String? = emailAddress
    fun pageSubCategory(): String? = networkInfo
    fun pageType(): String? = privacyPolicyConsent
    fun pageSubType(): String? = userIdentifier
    fun referrer(): String? = siteTag
}
