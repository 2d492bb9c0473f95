/*
 * Runs a CIAM sign-in through registrationUseCase and turns its outcome into one-shot LiveData
 * events: the registration type on success and the throwable on failure. A registering flag stops
 * repeat calls from starting a second sign-in, and a separate loading flag filters out repeated
 * loading states. The pending subscription is kept so it can be disposed when the view model is
 * cleared.
 */
package app.checkout10

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import auth.ciam.CiamAuthenticationSuccessDTO
import com.evtetra.common.utils.Optional
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.models.bo.authentication.CiamAccountRegistrationType
import io.reactivex.rxjava3.disposables.Disposable
import authentication.AuthenticationObservable

class CiamRegistrationViewModel(private val schedulerProvider: SchedulerProvider) : ViewModel() {
    private val registrationTypeEvent = SingleLiveEvent<CiamAccountRegistrationType>()
    private val loadingEvent = SingleLiveEvent<Boolean>()
    private val errorEvent = SingleLiveEvent<Throwable>()

    /**
     * Holds the latest sign-in subscription. Since register starts one only while registering is
     * false, no in-flight request is overwritten.
     */
    private var pendingRegistration: Optional<Disposable> = Optional.empty()

    private var loading: Boolean = false
    private var registering: Boolean = false

    var registrationUseCase: AuthenticationObservable? = null

    val error: LiveData<Throwable>
        get() = errorEvent

    val registrationType: LiveData<CiamAccountRegistrationType>
        get() =  registrationTypeEvent

    fun getLoading(): LiveData<Boolean> {
        return loadingEvent
    }

    fun showLoading() {
        setLoading(true)
    }

    fun hideLoading() {
        setLoading(false)
    }

    fun register(successDTO: CiamAuthenticationSuccessDTO) {
        // The registering flag is reset after an error, so a failed registration can be retried.
        if (!registering) {
            // Raised before subscribing so that a call made while the request runs is ignored.
            // After a success it stays raised, so later calls do nothing.
            registering = true
            // With no registrationUseCase set, the flag is lowered again and nothing is emitted, so
            // registration can be retried.
            registrationUseCase?.let { useCase ->
                pendingRegistration = Optional.of(
                    useCase.signInWithCiam(successDTO)
                        .compose(schedulerProvider.singleTransformer())
                        .subscribe(
                            { emitRegistrationType(successDTO) },
                            { registering = false; emitError(it) }
                        )
                )
            } ?: run { registering = false }
        }
    }

    /**
     * Only a change of the loading state emits a value; setting the same state again does nothing.
     */
    fun setLoading(isLoading: Boolean) {
        // Example: showLoading, showLoading, hideLoading emits true once and false once, because
        // the second showLoading finds loading already true.
        if (loading && !isLoading) {
            loading = false
            loadingEvent.value = isLoading
            return
        }
        if (!loading && isLoading) {
            loading = true
            loadingEvent.value = isLoading
        }
    }

    public override fun onCleared() {
        super.onCleared()
        pendingRegistration.ifPresent { disposeOf(it) }
    }

    // region helpers

    private fun emitError(e: Throwable) {
        errorEvent.value = e
    }

    private fun emitRegistrationType(successDto: CiamAuthenticationSuccessDTO) {
        // The type comes from the DTO passed to register; the sign-in result itself is not read.
        registrationTypeEvent.value = CiamAccountRegistrationType.fromName(successDto.registrationIdType)
    }

    private fun disposeOf(disposableObject: Disposable){
        disposableObject.dispose()
    }

    //endregion
}
