package account.setup

import accountsetup.CheckoutTypeStore
import analytics.checkout.AccountSetupTracker
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO
import core.CartStateHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import registration.CheckoutFormModel
import registration.ProfanityInput
import registration.UserCreationStatus
import repository.RegistrationRepository

/**
 * Registration that sets up a new account: once a registration or a phone customer's account
 * creation succeeds, the checkout type of the current flow is stored and the new account setup is
 * reported to the account setup tracker. The other calls go straight to the registration.
 */
class NewAccountSetupRepository(
    private val impl: RegistrationRepository,
    private val registrationAnalyticsEmitter: AccountSetupTracker,
    private val flowDetector: CartStateHolder,
    private val registrationMethodStorage: CheckoutTypeStore
) : RegistrationRepository {

    override fun registerUser(data: ProfanityInput): Single<List<UserCreationStatus>> =
        impl.registerUser(data).doOnSuccess { onAccountCreated() }

    override fun validatePhoneUser(data: CheckoutFormModel): Single<PhoneCustomerUserDataBO> =
        impl.validatePhoneUser(data)

    override fun createGuestUserAsync(data: ProfanityInput): Completable =
        impl.createGuestUserAsync(data)

    override fun createUserAsync(data: PhoneCustomerUserDataBO): Single<PhoneCustomerUserDataBO> =
        impl.createUserAsync(data).doOnSuccess { onAccountCreated() }

    private fun onAccountCreated() {
        registrationMethodStorage.setCheckoutType(flowDetector.flowType)
        registrationAnalyticsEmitter.onAccountSetup(NEW_ACCOUNT_SETUP)
    }

    companion object {
        const val NEW_ACCOUNT_SETUP = "NEW ACCOUNT SETUP"
    }
}
