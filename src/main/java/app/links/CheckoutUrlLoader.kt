/*
 * Loads URLs into a WebView, always sending the QA-environment headers. Customer identity headers
 * built from the stored CheckoutBO are added only when the customer is logged in and the URL
 * passes the domain check. The feature toggle picks the header set: when it is enabled only the
 * common customer headers are sent, and when it is disabled the pin and password flags are added.
 * If the domain check throws InvalidUrlException, the exception is logged locally and remotely and
 * the page is not loaded.
 */
package app.links

import android.webkit.WebView
import commerce.CommerceService
import app.di.factory.QaEnvironmentHeadersProvider
import logging.Logger2
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.StringUtils
import com.evtetra.common.support.RemoteHandledExceptionLogger
import com.evtetra.common.utils.domainvalidation.InvalidUrlException
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker
import com.evtetra.models.bo.checkout.AccessTokenAccessor
import com.evtetra.models.bo.checkout.CheckoutBO
import feature.toggle.FeatureToggle
import java.net.URLEncoder

class CheckoutUrlLoader(
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val webUrlDomainChecker: WebUrlDomainChecker,
    private val customerManagerHelper: CommerceService,
    private val remoteLogger: RemoteHandledExceptionLogger,
    private val headerProviderForCustomerName: CustomerNameProvider,
    private val qaEnvironmentHeadersProvider: QaEnvironmentHeadersProvider,
    private val accessTokenAccessor: AccessTokenAccessor,
    private val ciamFeatureConfig: FeatureToggle) : WebViewUrlProcessor {

    /**
     * An empty member number falls back to the user's customer number.
     */
    private fun resolveMemberNumber(checkoutBO: CheckoutBO): String {
        return if (checkoutBO.customerMemberNumber.isEmpty())
            checkoutBO.userBO.customerNumber
        else
            checkoutBO.customerMemberNumber
    }

    private fun buildHeaders(): Map<String, String> {
        val commonHeaders: Map<String, String>

        val checkoutBO = checkoutBOStorage.get()

        // The name is capitalised and then UTF-8 URL-encoded, and a null result becomes an empty
        // string. A missing JWT also becomes an empty string, so every header always has a value.
        val commonCustomerHeader = mapOf(
            "x-guid" to checkoutBO.globalUserId,
            "x-auth-token" to accessTokenAccessor.getJwtAuthToken().orEmpty(),
            "x-email-id" to checkoutBO.globalUserEmailId,
            "x-first-name" to URLEncoder.encode(StringUtils.capitalize(headerProviderForCustomerName.provideName(checkoutBO)) ?: "", "UTF-8"),
            "x-nickname" to URLEncoder.encode(checkoutBO.userBO.nickname, "UTF-8"),
            "x-member-num" to resolveMemberNumber(checkoutBO)
        )

        // With the toggle on, six headers are sent; with it off, eight, because the two legacy
        // keys do not overlap the common ones.
        commonHeaders = if (ciamFeatureConfig.isEnabled) {
            commonCustomerHeader
        } else {
            val stLegacyCustomerHeader =
                    mapOf<String, String>(
                            "x-pin-exists" to checkoutBO.identityBO.isPinExist.toString(),
                            "x-password-exists" to checkoutBO.identityBO.isPasswordExist.toString())
            commonCustomerHeader + stLegacyCustomerHeader
        }

        return commonHeaders
    }

    override fun loadUrl(url: String, browser: WebView) {
        try {
            // toMutableMap builds a new map, so adding customer headers does not change the
            // provider's map.
            val headers = qaEnvironmentHeadersProvider.getHeaders().toMutableMap()
            // The domain check runs only for logged-in customers because && short-circuits, so an
            // InvalidUrlException can only arise in that case.
            if (customerManagerHelper.isCustomerLoggedIn && webUrlDomainChecker.isWhitelistedOrSameHostUrl(url, true)) {
                headers.putAll(buildHeaders())
            }

            browser.loadUrl(url, headers)
        } catch (exception: InvalidUrlException) {
            Logger2.logException(exception, url)
            remoteLogger.logException(TAG, "Provided URL does not seem to be invalid. Could not determine domain validity. URL: " + url, exception)
        }
    }

    companion object {
        private val TAG = CheckoutUrlLoader::class.java.simpleName
    }
}
