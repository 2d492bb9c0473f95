/*
 * Logs the user out in a fixed order. It posts a sign-out analytics event carrying the stored
 * customer number and clears authentication storage. It then resets checkout data in one of two
 * ways and pushes false to the guest checkout subject. Finally it clears cookies, signs out of
 * CIAM when the feature toggle is enabled, and posts LoggedOutEvent last, after every other step
 * has run.
 */
package app.session3

import org.greenrobot.eventbus.EventBus
import app.checkout9.Availability
import app.checkout9.GuestCheckoutState
import auth.ciam.CiamAuthRepository
import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO
import com.evtetra.common.auth.ClearableAuthenticationStorage
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import cookies.UserAttributesCookie
import events.LoggedOutEvent
import app.checkout11.SignOutAnalyticsEvent
import feature.toggle.FeatureToggle
import app.cart7.OrderRepository
import app.cart.CartSettings
import app.storage2.CheckoutResetter

class SessionLogoutHandler(
    private val authenticationStateObservable: GuestCheckoutState,
    private val checkoutStoragesCleaner: CheckoutResetter,
    private val authenticationStorage: ClearableAuthenticationStorage,
    private val bus: EventBus,
    private val customerCookieManager: UserAttributesCookie,
    private val analyticsStorage: Storage<AnalyticsAuthenticationBO>,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val cartRepository: OrderRepository,
    private val checkoutActivityDetector: Availability,
    private val ciamFeatureConfig: FeatureToggle,
    private val forgeRockSdkInteractor: CiamAuthRepository
) : CartSettings {

    private fun signOutForgeRock() {
        // When the toggle is off, the CIAM sign-out call is skipped entirely.
        if (ciamFeatureConfig.isEnabled) {
            forgeRockSdkInteractor.signOut()
        }
    }

    private fun postLogoutEvent() {
        // The customer number is read before any storage is cleared, so the analytics event can
        // still carry it.
        val userId = analyticsStorage.get().customerNumber
        bus.post(SignOutAnalyticsEvent(userId))
    }

    override fun logout() {
        postLogoutEvent()
        authenticationStorage.clear()
        // When isAvailable is true, only the session part of the stored checkout is cleared and
        // the cart is reset. Otherwise the full checkout storage logout runs instead.
        if (checkoutActivityDetector.isAvailable()) {
            checkoutBOStorage.store(checkoutBOStorage.get().clearSession())
            cartRepository.reset()
        } else {
            checkoutStoragesCleaner.logout()
        }
        // Listeners of the guest checkout subject receive false as part of logout.
        authenticationStateObservable.guestCheckoutSubject.onNext(false)

        customerCookieManager.clearCookies()
        signOutForgeRock()
        // Posted last, so subscribers see the state after every clearing step has run.
        bus.post(LoggedOutEvent())
    }
}
