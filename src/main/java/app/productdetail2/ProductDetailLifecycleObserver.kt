/*
 * Ties product detail work to the owner's lifecycle. onStart binds the title presenter, starts the
 * PelmeZa controller and registers the event-bus handler. onStop undoes the last two in reverse
 * order, so each start is paired with a stop. onResume cancels any pending sign-in on the PelmeZa
 * view model, which is fetched once at construction. The create, pause and destroy overrides only
 * call the default behaviour.
 */
package app.productdetail2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking2.ProductPelmeZaSubscriber as GranifyAddToCartHandler
import com.evtetra.common.interfaces.QvcViewModelProvider

class ProductDetailLifecycleObserver(
    qvcViewModelProvider: QvcViewModelProvider,
    private val productDetailTitleHandler: ProductDetailPresenter,
    private val granifyAddToCartHandler: GranifyAddToCartHandler,
    private val productDetailPelmeZaInteractor: PelmeZaController
) : DefaultLifecycleObserver {
    private val viewModel = qvcViewModelProvider.getViewModel(PelmeZaViewModel::class.java)

    override fun onStart(owner: LifecycleOwner) {
        productDetailTitleHandler.bindProductDetail()
        productDetailPelmeZaInteractor.start()
        granifyAddToCartHandler.registerEventBus()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModel.cancelSignIn()
    }

    override fun onStop(owner: LifecycleOwner) {
        granifyAddToCartHandler.unregisterEventBus()
        productDetailPelmeZaInteractor.stop()
    }
}
