/*
 * Decides whether the user has bought a given product by fetching verified-purchase order history
 * from a start date and scanning it for the product number. fetchVerdict starts a request only
 * while the verdict is still UNDEFINED. The response or error handler then sets the verdict, which
 * callers read through getVerdict, and loading reports whether the request is in flight.
 */
package app.melsaria

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.checkout5.SchedulerTransformers
import app.checkout9.OrderHistoryService
import com.evtetra.common.model.dto.orderhistory.OrderItem
import com.evtetra.common.model.dto.orderhistory.UserProductOrderHistoryDTO
import com.evtetra.common.utils.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Calendar

class PurchaseVerificationViewModel(private val userOrderHistoryRepository: OrderHistoryService) : ViewModel() {

	private var verificationCall: io.reactivex.rxjava3.disposables.Disposable? = null

	private var verdict: PurchaseVerdict = PurchaseVerdict.UNDEFINED
	lateinit var productNumber: String

	private val loading = SingleLiveEvent<Boolean>()
	/**
	 * Captured once at construction, so the window start is counted from when the ViewModel was
	 * created, not from each fetch.
	 */
	private val calendar: Calendar = Calendar.getInstance()

	fun fetchVerdict(productNumber: String) {
		this.productNumber = productNumber

		if (verdict == PurchaseVerdict.UNDEFINED) {
			verificationCall = userOrderHistoryRepository.getVerifiedPurchaseOrders(productNumber, getPurchaseWindowStart())
				.compose(SchedulerTransformers.singleTransformer())
				.doOnSubscribe { loading.setValue(true) }
				.doFinally { loading.setValue(false) }
				.subscribe(this::handleResponse, this::handleError)
		}
	}

	@SuppressLint("SimpleDateFormat")
	fun getPurchaseWindowStart(): String {
		// start of the purchase window, counted back from the calendar's time in milliseconds
		val purchaseWindowStart = calendar.timeInMillis - 47257200000L
		// The date is formatted in the device's default time zone.
		return SimpleDateFormat("yyyy-MM-dd").format(purchaseWindowStart)
	}


	/**
	 * Indicates the verdict whether a user has purchased a product.
	 */
	enum class PurchaseVerdict(val verdictValue: String) {
		YES("True"), NO("False"), UNDEFINED("")
	}

	fun getVerdict(): PurchaseVerdict = verdict

	fun getLoading(): LiveData<Boolean> = loading

	private fun handleResponse(userProductOrderHistory: UserProductOrderHistoryDTO) {
		// Orders whose status is in VERIFIED_PREFIXES are searched for the product, and any other
		// status sets NO. The first match returns at once. If orders is null or empty, the verdict
		// stays UNDEFINED and a later fetchVerdict requests again.
		userProductOrderHistory.orders?.forEach { order ->
			if (VERIFIED_PREFIXES.contains(order?.status)) {
				val orderItems: List<OrderItem>? = order?.orderItems
				orderItems?.let {
					verdict = findVerdict(it)
					if (verdict == PurchaseVerdict.YES) {
						return
					}
				}
			} else {
				verdict = PurchaseVerdict.NO
			}
		}
	}

	/**
	 * Requires productNumber, which fetchVerdict sets. Each sku is compared exactly, so a null sku
	 * never matches.
	 */
	fun findVerdict(orderItems: List<OrderItem>): PurchaseVerdict {
		orderItems.forEach {
			if (it.sku?.equals(productNumber) == true)
				return PurchaseVerdict.YES
		}

		return PurchaseVerdict.NO
	}

	private fun handleError(throwable: Throwable) {
		timber.log.Timber.d(throwable, "Unable to determine purchase verification")
		// Any failure counts as NO, so later fetchVerdict calls make no new request.
		verdict = PurchaseVerdict.NO
	}

	override fun onCleared() {
		super.onCleared()
		verificationCall?.dispose()
	}

	companion object {
		private val VERIFIED_PREFIXES = arrayListOf("VS")
	}
}
