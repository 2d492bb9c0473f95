/*
 * Starts a PayPal vault tokenization and publishes its outcome as a SealedState stream.
 * authorizeIntoPayPal builds a vault request, hands it to the Braintree client and returns the
 * shared result stream. The outcome arrives later through handleAccountNonce, cancelAuthorization
 * or notifyError, each of which pushes one state into the single injected subject. Success stores
 * the converted PayPalBO, and cancellation resets that storage.
 */
package app.paypal3

import androidx.appcompat.app.AppCompatActivity
import app.fenvelin.factory.PayPalAddress
import app.fenvelin.factory.PayPalBO
import app.result2.ErrorState
import app.result2.NoneState
import app.result2.SealedState
import app.result2.ValueState
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.converters.Converter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.Subject
import kotlinx.coroutines.runBlocking
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient

@ActivityScope
class PayPalIntegrator(

    private val activity: AppCompatActivity,
    private val storage: Storage<PayPalBO>,
    private val converter: Converter<PayPalAccountNonce, PayPalBO>,
    private val payPalClient: PayPalClient,
    private val payPalResultSubject: Subject<SealedState>,
    private val payPalVaultRequestProvider: PayPalVaultRequestProvider

) {

    fun authorizeIntoPayPal(billingAddress: PayPalAddress? = null): Observable<SealedState> {
        // runBlocking blocks the calling thread until the suspending provider returns the request.
        val vaultRequest = runBlocking {
            // Uses the billing address when one is given, otherwise the default vault request
            billingAddress?.let { payPalVaultRequestProvider.authorize(it) }
                ?: payPalVaultRequestProvider.authorizeDefault()
        }

        payPalClient.tokenizePayPalAccount(activity, vaultRequest)

        return getResults()
    }

    fun cancelAuthorization() {
        // Storage is cleared before NoneState is emitted, so subscribers reacting to it find no
        // stored account.
        storage.reset()
        payPalResultSubject.onNext(NoneState())
    }

    fun notifyError(ex: Exception) {
        payPalResultSubject.onNext(ErrorState(ex))
    }

    fun getResults(): Observable<SealedState> {
        // share() multicasts the subject to every subscriber through one upstream subscription.
        return payPalResultSubject.share()
    }

    fun handleAccountNonce(accountNonce: PayPalAccountNonce) {
        val payPalBO = converter.convert(accountNonce)

        // Store the successfully converted Paypal data object.
        storage.store(payPalBO)

        payPalResultSubject.onNext(ValueState(payPalBO))
    }
}
