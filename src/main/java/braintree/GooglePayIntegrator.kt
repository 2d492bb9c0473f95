/*
 * Builds Google Pay payment requests from cart or order data and hands them to the Braintree
 * client. Outcomes come back as GooglePayState values on the result stream. Construction starts an
 * asynchronous readiness check. Its callback sets the ready, cards and vault flags, and the
 * shopping-cart request reads the vault flag when it is built. Results do not come back from
 * requestPayment: outside code calls postSuccess or postError, which publish on result.
 */
package braintree

import googlepay.GooglePayState

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.evtetra.R
import com.google.android.gms.wallet.ShippingAddressRequirements
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.interfaces.BraintreeConfiguration
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.converters.Converter
import googlepay.GooglePayRequest
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayRequest as PaymentRequest

/**
 * Integrates Google Pay with GooglePayState for possible Success and Error results.
 */
@ActivityScope
class GooglePayIntegrator(
    private val activity: AppCompatActivity,
    private val googlePayClient: GooglePayClient,
    private val braintreeConfiguration: BraintreeConfiguration,
    private val googlePayDataConverter: Converter<GooglePayData, GooglePayRequest>
) {
    /**
     * All three flags stay false until the isReadyToPay callback from checkReadiness runs, so
     * reads made before then report not ready.
     */
    private var ready: Boolean = false
    private var cardsAllowed: Boolean = false
    private var vaultAllowed: Boolean = false
    /**
     * Written only by postError and postSuccess, and exposed outward only as the read-only result.
     */
    private val resultEvent = SingleLiveEvent<GooglePayState>()
    val result: LiveData<GooglePayState> = resultEvent
    /**
     * Starts as production and changes only through setEnvironment. Each builder copies it when it
     * builds a request.
     */
    private var environmentName = GooglePayEnvironment.PROD.value

    init {
        checkReadiness()
    }

    val isReady
        get() = ready

    val isCardsAllowed: Boolean
        get() = cardsAllowed

    val isVaultAllowed: Boolean
        get() = vaultAllowed

    /**
     * Both derived flags require readiness, so ready=false clears them whatever the configuration.
     * For example, ready=true with isThreeDsEnabled=false gives cardsAllowed=false.
     */
    private fun updateFlags(ready: Boolean, error: Exception?) {
        this.ready = ready
        cardsAllowed = ready && braintreeConfiguration.isThreeDsEnabled
        vaultAllowed = ready && braintreeConfiguration.isVenmoEnabled
    }

    /**
     * Asks for an estimated total plus shipping address, phone and email. Shipping is limited to
     * the request's own country code.
     */
    private fun buildShoppingCartRequest(requestData: GooglePayRequestData) = PaymentRequest()
        .apply {
            transactionInfo = TransactionInfo.newBuilder()
                .setTotalPrice(requestData.totalCost.toString())
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_ESTIMATED)
                .setCurrencyCode(requestData.currencyCode)
                .build()
            countryCode = requestData.countryCode
            environment = environmentName
            setShippingAddressRequired(true)
            setPhoneNumberRequired(true)
            setEmailRequired(true)
            shippingAddressRequirements = ShippingAddressRequirements.newBuilder()
                .addAllowedCountryCode(requestData.countryCode)
                .build()
            // The label depends on vaultAllowed, which is still false if the readiness callback
            // has not completed.
            if (!vaultAllowed) {
                totalPriceLabel = activity.getString(R.string.themeAlert)
            } else {
                totalPriceLabel = activity.getString(R.string.themeDialog)
            }
        }

    private fun buildPdpRequest(requestData: GooglePayRequestData): PaymentRequest {
        val paymentDataRequest = PaymentRequest()

        return paymentDataRequest
    }

    /**
     * Sends a final total with a fixed label and requests no shipping or contact fields.
     */
    private fun buildOrderReviewRequest(requestData: GooglePayRequestData): PaymentRequest {
        val paymentDataRequest = PaymentRequest()

        paymentDataRequest.transactionInfo = TransactionInfo.newBuilder()
            .setTotalPrice(requestData.totalCost.toString())
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setCurrencyCode(requestData.currencyCode)
            .build()
        paymentDataRequest.totalPriceLabel = activity.getString(R.string.themeDefault)
        paymentDataRequest.countryCode = requestData.countryCode
        paymentDataRequest.environment = environmentName
        return paymentDataRequest
    }

    /**
     * Delegates entirely to the injected converter and uses no integrator state.
     */
    fun convertPaymentData(googlePayData: GooglePayData): GooglePayRequest = googlePayDataConverter.convert(googlePayData)

    /**
     * The call is asynchronous and the flags change only inside the callback, so calling it again
     * refreshes them later.
     */
    fun checkReadiness() {
        googlePayClient.isReadyToPay(activity)  { isReady, error ->
            updateFlags(isReady, error)
        }
    }

    /**
     * The when covers all three view types, so a new GooglePayViewType value needs a branch here.
     */
    fun requestPayment(requestData: GooglePayRequestData) {
        val paymentDataRequest = when (requestData.viewType) {
            GooglePayViewType.ORDER_REVIEW -> buildOrderReviewRequest(requestData)
            GooglePayViewType.SHOPPING_CART -> buildShoppingCartRequest(requestData)
            GooglePayViewType.PDP -> buildPdpRequest(requestData)
        }
        googlePayClient.requestPayment(activity, paymentDataRequest)
    }

    /**
     * Both posts wrap their value in a GooglePayState, so observers handle success and error on
     * one stream.
     */
    fun postError(error: Exception) =
        resultEvent.setValue(GooglePayState.Error(error))

    fun postSuccess(googlePayData: GooglePayData) =
        resultEvent.setValue(GooglePayState.Success(googlePayData))

    /**
     * Only requests built after this call use the new value.
     */
    fun setEnvironment(env: GooglePayEnvironment) {
        environmentName = env.value
    }
}
