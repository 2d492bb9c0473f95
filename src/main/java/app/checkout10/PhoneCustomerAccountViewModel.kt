/*
 * Creates a phone-customer account: the restored module state is converted to user data and handed
 * to accountCreator.createUserAsync. The created user data or the error is then posted as a
 * one-shot event. Loading is set true on subscribe and false when the chain ends or is disposed,
 * and accountCreator is assigned from outside after construction.
 */
package app.checkout10

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.checkout.mapper.PhoneCustomerUserDataConverter
import app.checkout.modules.RestoredModuleState
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import repository.RegistrationRepository

class PhoneCustomerAccountViewModel(
        private val phoneCustomerAccountInputDataConverter: PhoneCustomerUserDataConverter,
        private val schedulerProvider: SchedulerProvider
): ViewModel() {

    private val loadingEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val errorEvent: SingleLiveEvent<Throwable> = SingleLiveEvent()
    private val userDataEvent: SingleLiveEvent<PhoneCustomerUserDataBO> = SingleLiveEvent()

    var accountCreator: RegistrationRepository? = null

    val error: LiveData<Throwable>
        get() = errorEvent

    val userData: LiveData<PhoneCustomerUserDataBO>
        get() = userDataEvent

    val loading: LiveData<Boolean>
        get() = loadingEvent

    /**
     * Only the latest createAccount subscription is held here and disposed in onCleared.
     */
    private var disposable: Disposable? = null

    fun createAccount(phoneCustomerCreateAccountInputDataSource: RestoredModuleState) {

        // Converting inside fromCallable means a converter exception reaches errorEvent instead of
        // being thrown from createAccount.
        disposable = Single.fromCallable {
            convertInput(phoneCustomerCreateAccountInputDataSource)
        }.flatMap {
            // With accountCreator unset, !! throws inside flatMap, and RxJava routes that
            // NullPointerException to the error event.
            saveAccount(it)!!
        }.compose(schedulerProvider.completableTransformer())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(
                { userDataEvent.postValue(it) },
                { errorEvent.postValue(it) }
            )
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    //region helpers

    private fun convertInput(input: RestoredModuleState): PhoneCustomerUserDataBO {
        return phoneCustomerAccountInputDataConverter.convert(input)
    }

    private fun saveAccount(userDataBO: PhoneCustomerUserDataBO): SingleSource<PhoneCustomerUserDataBO>? {
        return accountCreator?.createUserAsync(userDataBO)
    }

    private fun showLoading() {
        loadingEvent.setValue(true)
    }

    private fun hideLoading() {
        loadingEvent.setValue(false)
    }

    //endregion
}
