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
}
