/*
 * Reports events from the direct debit screen. Cancel and save clicks become a
 * LinkClickAnalyticsModel that holds a cm_sp string built from the checkout path's
 * sitePromotionCategory. Failures, validation problems and plain messages all go through
 * trackDebitCardError. That method fills a fresh builder with fixed error and section values and
 * the CheckoutSource ids. It also puts placeholder text in place of a null code or message.
 */
package analytics.checkout

import exceptions.ApiException
import app.alerts.CheckoutSource
import app.analytics.events.AdobeAnalyticsBuilder
import app.analytics.events.LinkClickAnalyticsModel
import app.checkout3.CartItemFilter
import app.checkout3.FieldLabels
import app.checkout3.MessageFormatter
import app.checkout8.CheckoutPathManager
import app.converter.ModuleItem
import checkout.errors2.ScoringComplianceNotEligibleException
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider
import network.error.HttpErrorException

/**
 * Handles the analytic tracking of link clicks and errors in the Direct Debit UI.
 */
class DirectDebitAnalytics(
    private val analytics: CheckoutEventHandler,
    private val paymentPageviewDataProvider: CheckoutSource,
    private val metricsDispatcher: CheckoutPathManager,
    private val fieldModelValidationHelper: CartItemFilter,
    private val uiFormNameProvider: FieldLabels,
    private val textValidationHelper: MessageFormatter,
    private val linkClickModelBuilderProvider: Provider<AdobeAnalyticsBuilder>
) {
    /**
     * With a sitePromotionCategory of "X", the parameter is "cm_sp=X-_-DIRECT_DEBIT-_-CANCEL"; the
     * save click differs only in its last segment.
     */
    fun trackCancelClick() {
        trackSitePromotionLink(
            String.format(
                "cm_sp=%s-_-DIRECT_DEBIT-_-CANCEL",
                metricsDispatcher.checkoutPath.sitePromotionCategory
            )
        )
    }

    fun trackSaveClick() {
        trackSitePromotionLink(
            String.format(
                "cm_sp=%s-_-DIRECT_DEBIT-_-SAVE",
                metricsDispatcher.checkoutPath.sitePromotionCategory
            )
        )
    }

    /**
     * The error code and message are chosen by the throwable's type. Any type not listed falls to
     * else, which sends only the throwable's message and so uses the placeholder code.
     */
    fun trackPaymentFailure(throwable: Throwable) {
        when (throwable) {
            is ApiException -> {
                val errorInfo = throwable.error
                // The numeric code is turned into a string. If error is null, both arguments are
                // null and both placeholders are sent.
                trackDebitCardError(errorInfo?.let { it.code.toString() }, errorInfo?.message)
            }

            is HttpErrorException -> {
                // Inside apply, code and message refer to the HttpErrorException's error object.
                throwable.error.apply {
                    trackDebitCardError(code, message)
                }
            }

            is ScoringComplianceNotEligibleException ->
                reportIneligiblePayment(throwable.errorCode)

            else ->
                trackDebitCardError(null, throwable.message)
        }
    }

    fun trackValidationErrors(
        modules: List<ModuleItem>,
        detectedError: String?
    ) {
        // The filter decides which modules count as failing; only the first one is reported.
        val list = fieldModelValidationHelper.filterItems(modules)
        val fieldErrorViewModel = if (list.isNotEmpty()) {
            list.first().run {
                // The first item's text is formatted together with the form label looked up by its
                // dataApiName.
                textValidationHelper.formatMessage(
                    text,
                    uiFormNameProvider.getLabel(dataApiName)
                )
            }
        } else {
            // When no module passes the filter, the caller's error is sent; if that is also null,
            // the placeholder message is used.
            detectedError
        }
        trackDebitCardError(null, fieldErrorViewModel)
    }

    fun trackErrorMessage(errorMessage: String) =
        trackDebitCardError(null, errorMessage)

    /**
     * A null errorCode becomes the placeholder. The message is always the lowercased "payment
     * selected is not eligible for the cart".
     */
    private fun reportIneligiblePayment(errorCode: String?) =
        trackDebitCardError(
            errorCode ?: "error code not available",
            "PAYMENT SELECTED IS NOT ELIGIBLE FOR THE CART".lowercase()
        )

    /**
     * tracks errors when adding direct debit cards in the payment step
     */
    private fun trackDebitCardError(
        errorCode: String?,
        errorMessage: String?
    ) {
        // The page name comes from CheckoutSource.primaryId and the link category from
        // secondaryId.
        val builder = linkClickModelBuilderProvider.get()
            .setErrorCode(errorCode ?: "error code not available")
            .setErrorMessage(errorMessage ?: "error message not available")
            .setErrorType("add debit card error")
            .setLinkSection("add new direct debit card")
            .setPageName(paymentPageviewDataProvider.primaryId)
            .setLinkName("add debit card error")
            .setLinkType("btn")
            .setPageNumber(128)
            .setLinkCategory(paymentPageviewDataProvider.secondaryId)
            .setEvent("error")

        analytics.handle(builder.build())
    }

    /**
     * track that a direct debit card action was pressed on the sitePromotion parameter
     */
    private fun trackSitePromotionLink(sitePromotionParameter: String) {
        // This uses a plain model with only the page id and the cm_sp parameter, not the builder.
        analytics.handle(
            LinkClickAnalyticsModel(
                paymentPageviewDataProvider.primaryId,
                sitePromotionParameter
            )
        )
    }
}
