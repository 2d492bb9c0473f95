/*
 * Sends promo-code analytics: link events for adding, applying, approving and declining codes,
 * error events, and page views for code entry and its terms page. handleAddPromoCodeConflict turns
 * an error into a PromoCodeErrorInfo and checks a map kept in the injected Bundle so that the same
 * error is sent once per bundle. It then sends a declined link event followed by an error event.
 * Page views read the shared previous-page name before overwriting it.
 */
package analytics.checkout

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.BundleCompat
import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout8.CheckoutPathManager
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider
import java.util.HashMap
import logging.Logger
import promo.error.PromoError

/**
 * The injected bundle holds the tracked-error map between calls; a different or fresh bundle
 * starts with nothing tracked.
 */
class PromoCodeAnalytics(
    private val analyticsCommon: CheckoutEventHandler,
    private val checkoutMetricsDispatcher: CheckoutPathManager,
    private val pageViewBuilderProvider: Provider<CheckoutRequestBuilder>,
    private val bundle: Bundle,
    private val previousPageNameProvider: PreviousPageNameProvider,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
) {
    /**
     * The message is lowercased, so "MIN NOT MET" is sent as "min not met"; section, page, link
     * name and category are fixed.
     */
    private fun trackPromoErrorEvent(errorCode: String, errorMessage: String) {
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setErrorCode(errorCode)
                .setErrorMessage(errorMessage.lowercase())
                .setErrorType("promo code error")
                .setLinkSection("CART")
                .setPageName("promo code entry")
                .setLinkName("promo code error")
                .setLinkType("btn")
                .setLinkCategory("P0047")
                .setEvent("error")
                .setPageNumber(128)
                .build(),
        )
    }

    /**
     * Differs from trackPromoLinkEvent in taking the category from the current checkout path
     * instead of the fixed value, and in setting no page number.
     */
    private fun trackCategoryPromoLink(
        link: String,
        linkName: String = "",
        event: String = "sitePromotion",
    ) {
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setPageLanguage(link)
                .setLinkType("btn")
                .setLinkCategory(checkoutMetricsDispatcher.checkoutPath.categoryId)
                .setLinkName(linkName)
                .setLinkSection("promocode")
                .setPageId("APP|ANDROID|CHECKOUT: REVIEW ORDER")
                .setPageName("promo code entry")
                .setEvent(event)
                .build(),
        )
    }

    private fun trackGenericError(promoError: PromoError) {
        trackErrorCode(promoError.error?.code.toString(), "GENERIC ERROR")
    }

    /**
     * Only AmountPromoError is mapped, to message "MIN NOT MET" and code "20003" with the given
     * promo code. Any other subtype is logged and gives null, so handleAddPromoCodeConflict sends
     * nothing for it.
     */
    private fun buildErrorInfo(
        promoError: PromoError,
        promoCode: String,
    ): PromoCodeErrorInfo? =
        when (promoError) {
            is PromoError.AmountPromoError -> PromoCodeErrorInfo(
                "MIN NOT MET",
                "20003",
                promoCode,
            )
            else -> {
                Logger.logger.d("Add promo code - Analytic event is not defined for this error $promoError ")
                null
            }
        }

    // No error is currently reported as a generic error
    private fun PromoError.isGenericError(): Boolean = false

    // Error events already sent for this page view are kept in the bundle, keyed by their hash code
    private fun isAlreadyTracked(promoCodeErrorInfo: PromoCodeErrorInfo): Boolean =
        when (val eventMap = BundleCompat.getSerializable(bundle, ADD_PROMO_CODE_TRACKED_EVENT_MAP_KEY, HashMap::class.java)) {
            is HashMap<*, *> -> {
                val trackedEventMap = eventMap as HashMap<Int, PromoCodeErrorInfo>
                // Because equals and hashCode cover all three fields, a second "MIN NOT MET" for
                // the same code and the same bundle is found here and skipped.
                trackedEventMap.containsKey(promoCodeErrorInfo.hashCode())
            }
            else -> {
                // A missing map, or a value of another type under the key, counts as not tracked.
                false
            }
        }

    private fun markTracked(promoCodeErrorInfo: PromoCodeErrorInfo) {
        // An existing map is updated in place; nothing is written back to the bundle after the
        // entry is added.
        val trackedEventMap: HashMap<Int, PromoCodeErrorInfo> = when (val eventMap = BundleCompat.getSerializable(bundle, ADD_PROMO_CODE_TRACKED_EVENT_MAP_KEY, HashMap::class.java)) {
            is HashMap<*, *> -> {
                eventMap as HashMap<Int, PromoCodeErrorInfo>
            }
            else -> null
        } ?: let {
            // First error for this bundle: a new empty map is stored under the key before the
            // entry is added below.
            val eventMap = hashMapOf<Int, PromoCodeErrorInfo>()
            bundle.putSerializable(ADD_PROMO_CODE_TRACKED_EVENT_MAP_KEY, eventMap)
            eventMap
        }
        trackedEventMap[promoCodeErrorInfo.hashCode()] = promoCodeErrorInfo
    }

    fun handleAddPromoCodeConflict(
        addPromoCodeConflictException: PromoError,
        promoCode: String,
    ) {
        if (addPromoCodeConflictException.isGenericError()) {
            trackGenericError(addPromoCodeConflictException)
        } else {
            val promoCodeErrorInfo = buildErrorInfo(addPromoCodeConflictException, promoCode)
            if (promoCodeErrorInfo != null) {
                // Marking before sending means a repeat call with the same error is only logged,
                // not sent again.
                if (!isAlreadyTracked(promoCodeErrorInfo)) {
                    markTracked(promoCodeErrorInfo)
                    trackPromoCodeError(promoCodeErrorInfo.errorMessage, promoCodeErrorInfo.errorCode, promoCodeErrorInfo.promoCode)
                } else {
                    Logger.logger.log("Decline analytic Event is Already fired for this page view  - Error event -> $promoCodeErrorInfo")
                }
            }
        }
    }

    fun trackApplyPromoCode(promoCode: String?) {
        // A null, empty or blank code becomes "CODE_NOT_AVAILABLE", so null gives link
        // "cm_sp=PROMO_CODE-_-APPLY_CODE-_-CODE_NOT_AVAILABLE" and "SAVE10" gives "...-_-SAVE10".
        val code = if (promoCode.isNullOrBlank()) "CODE_NOT_AVAILABLE" else promoCode
        val link = "cm_sp=PROMO_CODE-_-APPLY_CODE-_-$code"
        trackPromoLinkEvent(link, "apply")
    }
    fun trackApplyPromoCodeForCategory(promoCode: String?) {
        val code = if (promoCode.isNullOrBlank()) "CODE_NOT_AVAILABLE" else promoCode
        // Same fallback, but the link starts with the path's site-promotion category and is sent
        // through trackCategoryPromoLink.
        val link = "cm_sp=${checkoutMetricsDispatcher.checkoutPath.sitePromotionCategory}-_-PROMO_CODE-_-$code"
        trackCategoryPromoLink(link, "apply")
    }

    fun trackPromoCodeError(errorMessage: String, errorCode: String, promoCode: String) {
        // Only the declined link gets underscores. For example, "MIN NOT MET" with code "SAVE10"
        // sends "cm_sp=PROMO_CODE-_-DECLINED-_-SAVE10:MIN_NOT_MET" and then an error event with
        // "min not met".
        val formattedErrorMessage = errorMessage.replace(" ", "_")
        trackDeclinedPromo(
            errorReason = formattedErrorMessage,
            promoCode = promoCode,
        )
        trackPromoErrorEvent(
            errorCode = errorCode,
            errorMessage = errorMessage,
        )
    }

    /**
     * A null code is reported as "error code not available".
     */
    fun trackErrorCode(errorCode: String?, errorMessage: String) {
        trackPromoErrorEvent(
            errorCode = errorCode ?: "error code not available",
            errorMessage = errorMessage,
        )
    }

    fun trackPromoLinkClick(linkName: String) {
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setLinkType("btn")
                .setLinkName(linkName)
                .setLinkCategory("P0047")
                .setLinkSection("promocode")
                .setPageId("APP|ANDROID|CHECKOUT: REVIEW ORDER")
                .setPageName("promo code entry")
                .setPageNumber(128)
                .build(),
        )
    }

    /**
     * The link is put in the builder's page-language field; event defaults to "sitePromotion", and
     * some callers pass an empty string instead.
     */
    fun trackPromoLinkEvent(link: String, linkName: String, event: String = "sitePromotion") {
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setPageLanguage(link)
                .setLinkType("btn")
                .setLinkName(linkName)
                .setLinkCategory("P0047")
                .setLinkSection("promocode")
                .setPageId("APP|ANDROID|CHECKOUT: REVIEW ORDER")
                .setPageName("promo code entry")
                .setEvent(event)
                .build(),
        )
    }

    /**
     * Overrides the default event with an empty string, and the link name is also empty.
     */
    fun trackAddPromoCode() {
        val link = "cm_sp=${checkoutMetricsDispatcher.checkoutPath.sitePromotionCategory}-_-PROMO_CODE-_-ADD"
        trackPromoLinkEvent(
            link = link,
            linkName = "",
            event = "",
        )
    }

    /**
     * Same add link as trackAddPromoCode, but sent with the path's category and the default
     * "sitePromotion" event.
     */
    fun trackAddPromoCodeFormatted() {
        val link = "cm_sp=${checkoutMetricsDispatcher.checkoutPath.sitePromotionCategory}-_-PROMO_CODE-_-ADD"
        trackCategoryPromoLink(
            link = link,
            linkName = "",
        )
    }

    fun trackPromoPageView(pageName: String) {
        analyticsCommon.handle(
            pageViewBuilderProvider.get()
                .setOrderId("promo code entry")
                .setSessionId("shopping cart")
                .setShippingMethod(pageName)
                .setStepName("CART")
                .setPaymentMethod(
                    previousPageNameProvider.getPreviousPageName(),
                )
                .setCartSegment("regularPageLoad")
                .setStatusCode(128)
                .build(),
        )

        // Set after the event is built, so the event reports the page shown before code entry.
        previousPageNameProvider.setPreviousPageName("promocode")
    }
    fun trackAppliedPromoCode(promoCode: String) {
        // For example, "SAVE10" gives "cm_sp=PROMO_CODE-_-APPROVED-_-SAVE10:APPLIED", sent with
        // the default event.
        val link = "cm_sp=PROMO_CODE-_-APPROVED" +
            "-_-$promoCode:APPLIED"
        trackPromoLinkEvent(
            link = link,
            linkName = "APPLIED",
        )
    }
    /**
     * Unlike the applied link, this one overrides the event with an empty string; errorReason
     * arrives already underscored from trackPromoCodeError.
     */
    fun trackDeclinedPromo(errorReason: String, promoCode: String) {
        val link = "cm_sp=PROMO_CODE-_-DECLINED" +
            "-_-$promoCode:$errorReason"
        trackPromoLinkEvent(
            link = link,
            linkName = "DECLINED",
            event = "",
        )
    }
    fun trackTermsPageView() {
        analyticsCommon.handle(
            pageViewBuilderProvider.get()
                .setOrderId("APP|ANDROID|PROMO CODE: TERMS AND CONDITIONS")
                .setSessionId("P0047")
                .setShippingMethod("promocode:terms and conditions")
                .setStepName("promocode")
                .setPaymentMethod(
                    previousPageNameProvider.getPreviousPageName(),
                )
                .setCartSegment("regularPageLoad")
                .build(),
        )

        // Same read-then-write order as the other page views, so the terms page becomes the next
        // page's predecessor.
        previousPageNameProvider.setPreviousPageName("terms and conditions")
    }

    /**
     * One reported promo error; equals and hashCode compare all three fields, so two infos with
     * the same values count as one tracked event.
     */
    class PromoCodeErrorInfo(
        val errorMessage: String,
        val errorCode: String,
        val promoCode: String,
    ) : Parcelable {
        /**
         * Writes the fields in the order createFromParcel reads them; changing one order without
         * the other swaps fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(errorMessage)
            dest.writeString(errorCode)
            dest.writeString(promoCode)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromoCodeErrorInfo) return false

            if (errorMessage != other.errorMessage) return false
            if (errorCode != other.errorCode) return false
            if (promoCode != other.promoCode) return false

            return true
        }

        override fun hashCode(): Int {
            // The three field hashes are combined with a multiplier of 31, consistent with equals,
            // so equal infos get equal keys.
            var result = errorMessage.hashCode()
            result = 31 * result + errorCode.hashCode()
            result = 31 * result + promoCode.hashCode()
            return result
        }

        override fun toString(): String =
            "PromoCodeErrorInfo(errorMessage=$errorMessage, errorCode=$errorCode, promoCode=$promoCode)"

        companion object CREATOR : Parcelable.Creator<PromoCodeErrorInfo> {
            /**
             * Each readString() is asserted non-null, so a null string in the parcel throws
             * instead of building an info.
             */
            override fun createFromParcel(parcel: Parcel): PromoCodeErrorInfo = PromoCodeErrorInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<PromoCodeErrorInfo?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Bundle key under which markTracked stores, and isAlreadyTracked reads, the map of sent
         * error events.
         */
        private const val ADD_PROMO_CODE_TRACKED_EVENT_MAP_KEY = "ADD_PROMO_CODE_TRACKED_EVENT_MAP_KEY"
    }
}
