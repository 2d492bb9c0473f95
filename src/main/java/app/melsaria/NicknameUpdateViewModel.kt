/*
 * Sends a new nickname to the nickname service and, once the call completes, writes it into the
 * stored checkout data and posts a message event. Loading turns on when the call is subscribed and
 * off when it ends. Failures go to the errors stream, except one HTTP error code, which is posted
 * as a different event instead.
 */
package app.melsaria

import androidx.lifecycle.ViewModel
import app.checkout5.SchedulerTransformers
import app.checkout9.NicknameService
import network.error.HttpErrorException
import com.evtetra.common.community.events.MessageEvent
import org.greenrobot.eventbus.EventBus
import com.evtetra.common.model.dto.users.UserNicknameDTO
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.models.bo.userdata.UserBO

class NicknameUpdateViewModel(
	private val userNicknameRepository: NicknameService,
	private val eventBus: EventBus,
	private val checkoutBOStorage: Storage<CheckoutBO>
) : ViewModel() {
	/**
	 * Holds only the latest update call, so onCleared can dispose it.
	 */
	private var disposable: io.reactivex.rxjava3.disposables.Disposable? = null
	private val loading = SingleLiveEvent<Boolean>()
	private val errors = SingleLiveEvent<Throwable>()

	fun getErrors(): SingleLiveEvent<Throwable> = errors

	fun getLoading(): SingleLiveEvent<Boolean> = loading

	fun updateNickname(nickname: String) {
		val item = UserNicknameDTO()
		item.nickname = nickname

		disposable = io.reactivex.rxjava3.core.Single.just(item)
			.flatMapCompletable { userNicknameRepository.setNickname(it) }
			.compose(SchedulerTransformers.observableTransformer())
			.doOnSubscribe { loading.setValue(true) }
			.doOnTerminate { loading.setValue(false) }
			.subscribe({
				// Storage is updated before the event is posted, so it already holds the new
				// nickname when the event goes out.
				saveNickname(nickname)
				eventBus.post(MessageEvent("5000"))
			}, { handleError(it) })
	}

	private fun handleError(throwable: Throwable) {
		when {
			throwable is HttpErrorException -> {
				val statusCode = throwable.error.code
				// HTTP error code "20002" becomes an event rather than an error; any other code,
				// and any non-HTTP failure, reaches errors.
				when {
					"20002" == statusCode -> eventBus.post(MessageEvent("5953"))
					else -> errors.setValue(throwable)
				}
			}
			else -> errors.setValue(throwable)
		}
	}

	private fun saveNickname(nickname: String) {
		val bo = checkoutBOStorage.get()
		val userBO = bo.userBO
		// Every field except the nickname is copied from the stored user, so only the nickname
		// changes in the stored checkout data.
		val updatedUserBO = UserBO(
			userBO.firstName,
			userBO.lastName,
			userBO.customerType,
			nickname,
			userBO.isNegativeStatusPreventCheckout,
			userBO.isDelinquent,
			userBO.customerNumber
		)
		val checkoutBO = bo.withUserBO(updatedUserBO)
		checkoutBOStorage.store(checkoutBO)
	}

	override fun onCleared() {
		super.onCleared()
		disposable?.dispose()
	}
}
