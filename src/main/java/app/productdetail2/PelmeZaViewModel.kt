/*
 * Keeps product-detail screen state in LiveData and runs two Rx jobs. addToCart converts an option
 * selection and adds it to the collection named wishlist, and pelmeZa submits a PelmeZaBO through
 * the cart observable. Both jobs set the shared loading flag on subscribe and clear it when they
 * end, and both are disposed in onCleared. Wishlist outcomes are posted as ViewState values, while
 * order outcomes go only to the caller's callbacks.
 */
package app.productdetail2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.interfaces.apiobservable.CartObservable
import com.evtetra.internals.pelmeza.PelmeZaBO
import app.checkout8.CheckoutPathManager
import app.checkout9.UserCollectionsRepository
import app.melsaria.SignInAwareViewModel
import app.product2.OptionSelectionModel
import app.product2.OrderLine
import app.product2.ProductModel
import app.product2.ProtectionPlan
import app.productdetail.model.ProductDetailDataSource
import app.errors.EmptyCollectionError
import io.reactivex.rxjava3.core.Single
import app.cart.CartSettings
import authentication.AuthenticationObservable

class PelmeZaViewModel(
        private val userCollectionsRepository: UserCollectionsRepository,
        private val selectedProductConverter: ElementConverter,
        private val logoutAction: CartSettings,
        private val schedulerProvider: SchedulerProvider,
        private val cartObservable: CartObservable
) : SignInAwareViewModel() {

    /**
     * Set by PelmeZaController right after the view model is obtained. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var signInState: AuthenticationObservable

    override lateinit var signInTracker: CheckoutPathManager


    /**
     * lateinit with no default, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productSelectionModel: OrderLine

    var selectedIndex: Int = 0

    var dataSource = ProductDetailDataSource.empty()

    private val loadingLiveData = MutableLiveData<Boolean>()

    fun getLoading(): LiveData<Boolean> = loadingLiveData

    fun setLoading(state: Boolean) {
        loadingLiveData.value = state
    }

    private val loadedProductLiveData = MutableLiveData<ProductModel>()

    fun getLoadedProductLiveData(): LiveData<ProductModel> = loadedProductLiveData

    fun setLoadedProduct(loadedProductModel: ProductModel) {
        loadedProductLiveData.value = loadedProductModel
    }

    /**
     * False until setLoadedProduct is first called, because the LiveData value starts as null.
     * loadedProduct returns that same null.
     */
    fun hasLoadedProduct() = loadedProductLiveData.value != null

    val loadedProduct get() = loadedProductLiveData.value

    private val addToCartResultLiveData = SingleLiveEvent<AddToCartResult>()

    fun getAddToCartResult(): LiveData<AddToCartResult> = addToCartResultLiveData

    fun setAddToCartResult(addToCartResult: AddToCartResult) {
        addToCartResultLiveData.value = addToCartResult
    }

    /**
     * The value is null both before any selection and after setOptionSelection(null).
     */
    private val optionSelectionLiveData = MutableLiveData<ProtectionPlan?>()

    fun getOptionSelectionLiveData(): LiveData<ProtectionPlan?> = optionSelectionLiveData

    fun setOptionSelection(protectionPlan: ProtectionPlan?) {
        optionSelectionLiveData.value = protectionPlan
    }

    private val stateLiveData = SingleLiveEvent<ViewState>()

    fun getState(): LiveData<ViewState> = stateLiveData

    /**
     * Idle marks a finished wishlist add. Error carries any wishlist failure except
     * EmptyCollectionError.
     */
    sealed class ViewState {

        object Idle : ViewState()

        data class Error(val throwable: Throwable) : ViewState()

    }

    sealed class AddToCartResult {
        object Success : AddToCartResult()
        object Failure : AddToCartResult()
    }

    fun addToCart(optionSelectionModel: OptionSelectionModel) {
        // Calls made while the loading flag is true are dropped. The flag is shared with pelmeZa,
        // so this call is also ignored while a speed-buy order is in flight.
        if (loadingLiveData.value == true) return
        // fromCallable defers convert until subscription, so an exception thrown by convert goes
        // to handleAddToWishListError instead of escaping addToCart.
        disposables.add(Single.fromCallable {
            selectedProductConverter.convert(optionSelectionModel)
        }
                .flatMapCompletable {
                    userCollectionsRepository.addElement(it, "wishlist")
                }
                .compose(schedulerProvider.singleTransformer())
                .doOnSubscribe {
                    // doFinally below resets the flag on success, on error and on disposal, so
                    // clearing disposables does not leave loading stuck at true.
                    loadingLiveData.value = true
                }
                .doFinally {
                    loadingLiveData.value = false
                }
                .subscribe({ emitIdleState() }, ::handleAddToWishListError)
        )
    }

    private fun emitIdleState() {
        stateLiveData.value = ViewState.Idle
    }

    private fun handleAddToWishListError(throwable: Throwable) {
        when (throwable) {
            is EmptyCollectionError -> {
                // EmptyCollectionError emits no Error state. Instead, logoutAction.perform runs
                // and then sign-in is requested with the wishlist intention.
                logoutAction.perform()
                requestSignIn(SignInIntention.ADD_TO_WISH_LIST)
            }
            else -> stateLiveData.value = ViewState.Error(throwable)
        }
    }

    /**
     * This method writes nothing to LiveData except the loading flag. Completion runs success, and
     * any error is passed unchanged to failure.
     */
    fun pelmeZa(pelmeZaBO: PelmeZaBO, success: () -> Unit, failure: (Throwable) -> Unit) {
        disposables.add(
                cartObservable.submitPelmeZaOrder(pelmeZaBO)
                        .compose(schedulerProvider.completableTransformer())
                        .doOnSubscribe { setLoading(true) }
                        .doFinally { setLoading(false) }
                        .subscribe({ success() }, { failure(it) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any wishlist or order job still running, and doFinally in each chain
        // then sets loading back to false.
        disposables.clear()
    }
}
