/*
 * Keeps the stored privacy consent flags in step with the guest checkout state and announces each
 * change on the event bus. start subscribes once to the state stream, and later calls only retry a
 * fetch. A true value fetches the user's flags and clears the message-shown flag, and a false
 * value stores the empty flags. Fetched or fallback flags all pass through applyPrivacyConsent,
 * which writes the two flags into storage and posts an event carrying the incoming object.
 */
package privacy.consent2

import app.checkout9.GuestCheckoutState
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.events.PrivacyConsentFlagsChangesEvent
import com.evtetra.common.model.bo.privacyconsent.PrivacyConsentBO
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.scheduler.SchedulerProvider
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger

@ApplicationScope
class PrivacyConsentManager(
    private val authenticationStateObservable: GuestCheckoutState,
    private val privacyConsentFlagsStorage: Storage<PrivacyConsentBO>,
    private val privacyConsentRepository: PrivacyConsentRepository,
    private val privacyConsentMessageFlagStorage: PrivacyConsentMessageFlagStorage,
    private val eventBus: EventBus,
    private val schedulerProvider: SchedulerProvider
) {

    private var fetchSubscription: Disposable? = null
    private var authSubscription: Disposable? = null

    private fun observeAuthState(authenticationState: GuestCheckoutState): Disposable {
        // distinctUntilChanged drops repeated values, so the same state emitted twice causes only
        // one fetch or reset; stream errors are only logged.
        return authenticationState.guestCheckoutChanges()
            .distinctUntilChanged()
            .subscribe(this::handleAuthStateChanged) { Logger.log("error occurred for the subject emitted while observing authenticationState") }
    }

    private fun handleAuthStateChanged(isAuthenticatedUser: Boolean) {
        if (isAuthenticatedUser) {
            fetchIfNeeded()
            // Clearing the shown flag lets the presenter show the consent message again after this
            // state change.
            privacyConsentMessageFlagStorage.setShown(false)
        } else {
            applyPrivacyConsent(PrivacyConsentBO.getEmpty())
        }
    }

    private fun fetchIfNeeded() {
        // The requestInProgress flag on the stored instance keeps a second fetch from starting
        // while one is running.
        if (!privacyConsentFlagsStorage.get().requestInProgress) {
            fetchPrivacyConsent()
        }
    }

    private fun fetchPrivacyConsent() {
        // requestInProgress is set when the request is subscribed and cleared in doFinally after
        // success, error or disposal.
        fetchSubscription = privacyConsentRepository.fetchUserPrivacyConsent()
            .subscribeOn(schedulerProvider.getIoScheduler())
            .doOnSubscribe { privacyConsentFlagsStorage.get().requestInProgress = true }
            .doFinally { privacyConsentFlagsStorage.get().requestInProgress = false }
            .doOnError {
                Logger.logError(it, "PrivacyConsent flags fetch was not successful.")
                applyPrivacyConsent(PrivacyConsentBO.getEnabled())
            }
            .subscribe { applyPrivacyConsent(it) }
    }

    private fun applyPrivacyConsent(restPrivacyConsentFlags: PrivacyConsentBO) {
        // copy the two consent flags onto the stored instance, leaving its request-in-progress flag as it is
        val storedFlags = privacyConsentFlagsStorage.get()
        storedFlags.doNotSell = restPrivacyConsentFlags.doNotSell
        storedFlags.targetedAdvertising = restPrivacyConsentFlags.targetedAdvertising

        privacyConsentFlagsStorage.store(storedFlags)
        eventBus.post(PrivacyConsentFlagsChangesEvent(restPrivacyConsentFlags))
    }

    /**
     * The first call only subscribes, and the stream's first value drives the fetch; any later
     * call fetches directly unless a request is in progress.
     */
    fun start() {
        if (authSubscription == null) {
            authSubscription = observeAuthState(authenticationStateObservable)
        } else {
            fetchIfNeeded()
        }
    }
}
