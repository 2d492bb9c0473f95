/*
 * Validates a phone customer's form: the form data source is converted to a CheckoutFormModel,
 * passed to the registration repository's validatePhoneUser, and the resulting user data is posted
 * to the userData stream. The repository is not a constructor argument; it is set through
 * setUserDataMapper and may be null. Errors are posted to the error stream, which errors() exposes
 * under a second name, and submit is another entry point to validate.
 */
package app.checkout10

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.checkout.mapper.CheckoutFormConverter
import app.checkout.modules.FormDataSource
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO
import registration.CheckoutFormModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import repository.RegistrationRepository
import io.reactivex.rxjava3.functions.Consumer

class PhoneAccountValidationViewModel(private val phoneCustomerAccountValidationConverter: CheckoutFormConverter,
                                      private val schedulerProvider: SchedulerProvider)
    : ViewModel() {

    private val error = SingleLiveEvent<Throwable>()
    private var disposable: Disposable? = null
    private val userData = SingleLiveEvent<PhoneCustomerUserDataBO>()
    private val loading = SingleLiveEvent<Boolean>()
    private var userDataMapper: RegistrationRepository? = null

    fun getError(): LiveData<Throwable> {
        return error
    }

    fun getUserData(): LiveData<PhoneCustomerUserDataBO> {
        return userData
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun setUserDataMapper(mapper: RegistrationRepository?) {
        userDataMapper = mapper
    }

    /** The create-account screen's names for the error stream and [validate]. */
    fun errors(): LiveData<Throwable> = error

    fun submit(dataSource: FormDataSource) = validate(dataSource)

    fun validate(phoneCustomerCreateAccountDataSource: FormDataSource) {
        // The form is converted eagerly when validate is called, not on subscription, so an
        // exception from convert propagates to the caller instead of reaching the error stream.
        disposable = Single.just(phoneCustomerAccountValidationConverter.convert(phoneCustomerCreateAccountDataSource))
                .flatMap { mapAccountBo(it)!! }
                .compose(schedulerProvider.completableTransformer())
                .doOnSubscribe(this::onSubscribeLoading)
                .doFinally(this::hideLoading)
                .subscribe(Consumer { userData.postValue(it) },
                        { error.postValue(it) })
    }

    private fun mapAccountBo(bo: CheckoutFormModel): SingleSource<PhoneCustomerUserDataBO>? {
        return userDataMapper?.validatePhoneUser(bo)
    }

    private fun onSubscribeLoading(d: Disposable) {
        loading.value = true
    }

    private fun hideLoading() {
        loading.value = false
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
