/*
 * Runs a one-step purchase of a single cart entry. start registers proceedWithProduct and
 * canRestore with the BundleLoader, and stop ends that subscription. An entry that arrives from
 * the loader or from submitProduct is sent to personalization, or the stored entry is reset and
 * the entry is copied into a PelmeZaBO for startCheckout. startCheckout then does one of three
 * things: it emits a refresh for a delinquent checkout, places the order through PelmeZaViewModel,
 * or opens sign-in.
 */
package app.productdetail2

import android.os.Bundle
import app.cart3.BundleLoader
import app.cart3.CartEntry
import app.cart3.PersonalizationNavigator
import app.checkout8.CheckoutPathManager
import app.dialogs2.CartRefreshEventBus
import analytics.checkout.CheckoutStartTracker
import app.cart.network.TokenExpirationDetector
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.storages.Storage
import com.evtetra.internals.pelmeza.PelmeZaBO
import com.evtetra.internals.pelmeza.PelmeZaErrorHandler
import com.evtetra.models.bo.checkout.CheckoutBO
import navigation.Navigator2 as Navigator
import io.reactivex.rxjava3.disposables.CompositeDisposable
import authentication.AuthenticationObservable

@ScreenScope
class PelmeZaController(
        private val decisionMaker: PersonalizationNavigator,
        private val storage: Storage<CartEntry>,
        private val navigator: Navigator,
        private val checkoutMetricsDispatcher: CheckoutPathManager,
        private val dialogsEngine: BundleLoader,
        private val qvcViewModelProvider: QvcViewModelProvider,
        private val tokenExpirationDetector: TokenExpirationDetector,
        private val delinquentErrorObservable: CartRefreshEventBus,
        private val checkoutBOStorage: Storage<CheckoutBO>,
        private val authenticationObservable: AuthenticationObservable,
        private val pelmeZaErrorHandler: PelmeZaErrorHandler,
        private val beginCheckoutAnalyticsEmitter: CheckoutStartTracker
) {

    /**
     * Holds the loader subscription from start. clear in stop disposes it but leaves the container
     * usable, so start can run again.
     */
    private val disposables = CompositeDisposable()
    private val viewModel: PelmeZaViewModel

    init {
        // The view model's signInState and signInTracker are lateinit, so
        // they must be set here, before any call reaches it. Otherwise its first use would throw.
        viewModel = qvcViewModelProvider.getViewModel(PelmeZaViewModel::class.java).apply {
            this.signInState = this@PelmeZaController.authenticationObservable
            this.signInTracker = this@PelmeZaController.checkoutMetricsDispatcher
        }
    }

    fun start() {
        // The loader calls back into this controller through these function references, and the
        // returned disposable is tracked so that stop can end it.
        disposables.add(dialogsEngine.load(::proceedWithProduct, ::canRestore))
    }

    fun stop() {
        disposables.clear()
    }

    private fun proceedWithProduct(cartEntry: CartEntry) {
        // Only legacy entries are offered to personalization, and the flow ends here only if
        // navigateToPersonalization returns true. Non-legacy entries never call it, because &&
        // stops at the first false.
        if (cartEntry.isLegacy && decisionMaker.navigateToPersonalization(cartEntry)) {
            return
        }

        // Reset runs before the BO is built, but every value is read from the cartEntry argument
        // and not from storage, so clearing first loses nothing.
        storage.reset()

        startCheckout(
                PelmeZaBO(
                        cartEntry.brandId,
                        cartEntry.sku,
                        cartEntry.requestedQuantity,
                        cartEntry.warehouseId,
                        cartEntry.shipMethod,
                        cartEntry.brandName,
                        cartEntry.description,
                        cartEntry.title,
                        cartEntry.imageUrl,
                        cartEntry.skn,
                        cartEntry.unitPrice
                ))
    }

    fun submitProduct(productTag: CartEntry) {
        // A copy of the entry with item id 8 is emitted, and proceedWithProduct is passed as the
        // callback for that emission.
        dialogsEngine.emitFor(productTag.toBuilder().setItemId(8L).build(), this::proceedWithProduct)
    }

    fun canRestore(bundle: Bundle): Boolean {
        // The bundle argument is unused. Restoring is allowed only when the stored entry's
        // cartState equals 3.
        return storage.get().cartState == 3
    }

    private fun startCheckout(pelmeZaBO: PelmeZaBO) {
        // A delinquent checkout skips everything else: no path is saved, no analytics fire, and
        // neither the order nor sign-in runs.
        if (checkoutBOStorage.get().isDelinquent) {
            delinquentErrorObservable.emitRefresh()
        } else {
            checkoutMetricsDispatcher.saveCheckoutPath(AnalyticsCheckoutPathsBO.CheckoutPath.SPEED_BUY_CHECKOUT)
            beginCheckoutAnalyticsEmitter.trackPelmeZaCheckout(pelmeZaBO)

            // blockingGet blocks the calling thread until the token check completes. It runs only
            // when isSignedIn is true, because && short-circuits. A signed-out user or an expired
            // token both lead to the sign-in branch.
            if (authenticationObservable.isSignedIn() && !tokenExpirationDetector.checkTokenExpired().blockingGet()) {
                viewModel.pelmeZa(pelmeZaBO,
                        success = { navigator.showOrderConfirmation() },
                        failure = pelmeZaErrorHandler::handlePelmeZaError
                )
            } else {
                // The user is sent to the checkout screen with the same PelmeZaBO, so the item
                // selection is kept.
                navigator.showPelmeZaSignIn(pelmeZaBO)
            }
        }
    }
}
