package com.evtetra.v2.pdp.compose.usecases

import android.os.Bundle

import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO
import com.evtetra.common.storages.Storage
import com.evtetra.interfaces.apiobservable.CartObservable
import com.evtetra.internals.pelmeza.PelmeZaBO
import com.evtetra.internals.pelmeza.PelmeZaErrorHandler
import com.evtetra.models.bo.checkout.CheckoutBO

import analytics.checkout.CheckoutStartTracker

import authentication.AuthenticationObservable

import app.cart3.CartDialogsEngine
import app.cart3.CartEntry
import app.cart3.PersonalizationNavigator

import app.checkout8.CheckoutPathManager

import app.dialogs2.CartRefreshEventBus

import navigation.Navigator2

import productnavigation.ProductNavigator

import app.cart.network.TokenExpirationDetector

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Orchestrates the Speed Buy purchase flow for a product.
 *
 * A "Speed Buy" submits the order for a product directly instead of going through the cart.
 * This class encapsulates the logic of:
 * 1. Running the product through the dialogs engine.
 * 2. Validating the user's state (a non-delinquent account and a logged-in, non-expired session).
 * 3. Submitting the order to the cart API.
 * 4. Handling success by navigating to the checkout screen.
 * 5. Handling errors that occur during the submission.
 *
 * @property decisionMaker Decides whether an entry is handled elsewhere instead of being speed bought.
 * @property storage Stores and manages the transient state of the product being purchased.
 * @property navigator Handles navigation actions, such as moving to the checkout page.
 * @property checkoutMetricsDispatcher Saves the checkout path for analytics purposes.
 * @property dialogsEngine A generic engine to display and manage various popups.
 * @property tokenExpirationDetector Detects if the user's session token has expired.
 * @property delinquentErrorObservable Emits an event if the user's account is in a delinquent state.
 * @property checkoutBOStorage Stores checkout business object data.
 * @property authenticationObservable Observes the user's authentication status.
 * @property beginCheckoutAnalyticsEmitter Tracks analytics events for the start of a checkout flow.
 * @property cartObservable Provides direct access to cart-related API calls.
 * @property productDetailNavigator Handles navigation away from the product details screen.
 * @property pelmeZaErrorHandler Manages specific errors that may occur during a speed buy attempt.
 * @property dispatcher A coroutine dispatcher for executing background work.
 */
class PelmeZaUseCase(
    private val decisionMaker: PersonalizationNavigator,
    private val storage: Storage<CartEntry>,
    private val navigator: Navigator2,
    private val checkoutMetricsDispatcher: CheckoutPathManager,
    private val dialogsEngine: CartDialogsEngine,
    private val tokenExpirationDetector: TokenExpirationDetector,
    private val delinquentErrorObservable: CartRefreshEventBus,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val authenticationObservable: AuthenticationObservable,
    private val beginCheckoutAnalyticsEmitter: CheckoutStartTracker,
    private val cartObservable: CartObservable,
    private val productDetailNavigator: ProductNavigator,
    private val pelmeZaErrorHandler: PelmeZaErrorHandler,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Entry point for the Speed Buy flow.
     *
     * Observes the entries coming out of the [dialogsEngine], limited to the cases where the stored
     * state is a speed buy. For each entry, [onComplete] is invoked and the purchase logic continues.
     *
     * @param onComplete A lambda invoked before the purchase logic runs for an entry.
     */
    suspend fun observePelmeZaChain(onComplete: () -> Unit) {
        // The first lambda handles each entry that comes out of the engine, and the second filters
        // which bundles reach it, so entries only proceed while the stored state passes the speed
        // buy check.
        dialogsEngine.observeDialogs(
            { entry ->
                onComplete()
                // onComplete runs before this call, so it fires even when the decision maker later
                // takes over the entry or validation stops the purchase.
                resetAndValidatePelmeZa(entry)
            },
            { bundle -> isPelmeZaStateValid(bundle) }
        )
    }

    /**
     * Skips the purchase when the [decisionMaker] takes over the entry. Otherwise resets the stored
     * state, builds the speed buy order from the entry and continues with the validation.
     */
    private suspend fun resetAndValidatePelmeZa(entry: CartEntry) {
        // needsDecision is checked first, so decide is only consulted for entries that ask for it.
        // A true result means the entry is handled elsewhere and nothing is reset or submitted.
        if (entry.isLegacy && decisionMaker.navigateToPersonalization(entry)) {
            return
        }
        // The stored entry is cleared before the order is built, so a later run does not see this
        // entry's cart state.
        storage.reset()
        val speedBuyorder = PelmeZaBO(
            entry.brandId,
            entry.sku,
            entry.requestedQuantity,
            entry.warehouseId,
            entry.shipMethod,
            entry.brandName,
            entry.description,
            entry.title,
            entry.imageUrl,
            entry.skn,
            entry.unitPrice
        )
        validateUserAndExecutePelmeZa(speedBuyorder)
    }

    /**
     * Validates the current state of the user and executes the speed buy if valid.
     * This is the central decision-making point of the flow.
     */
    private suspend fun validateUserAndExecutePelmeZa(speedBuyorder: PelmeZaBO) {
        // A delinquent account stops the flow before any analytics are recorded or navigation
        // happens.
        if (checkoutBOStorage.get().isDelinquent) {
            // Lets the cart view show the delinquent account warning.
            delinquentErrorObservable.emitRefresh()
            return
        }
        // The checkout path and the start event are recorded before the login check, so they are
        // logged for both the signed-out route and the direct submission.
        checkoutMetricsDispatcher.saveCheckoutPath(AnalyticsCheckoutPathsBO.CheckoutPath.SPEED_BUY_CHECKOUT)
        beginCheckoutAnalyticsEmitter.trackPelmeZaCheckout(speedBuyorder)

        // blockingGet waits on the current thread for the expiry check. isTokenExpired is only
        // evaluated when the user is authenticated, because the OR short-circuits.
        if (!authenticationObservable.isAuthenticated() || tokenExpirationDetector.isTokenExpired().blockingGet()) {
            // Not signed in or the session has expired.
            navigator.showPelmeZaSignIn(speedBuyorder)
            return
        }

        // runCatching also catches CancellationException, so it is rethrown before the error
        // handler runs and only other failures are handled and logged.
        runCatching {
            executePelmeZa(speedBuyorder)
        }.onSuccess {
            // Navigation only happens after the cart API call has completed without throwing.
            productDetailNavigator.navigateToCheckout()
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            pelmeZaErrorHandler.handlePelmeZaError(throwable)
            Timber.e(throwable)
        }
    }

    /**
     * Submits the speed buy order to the cart API on the [dispatcher].
     */
    private suspend fun executePelmeZa(speedBuyorder: PelmeZaBO) {
        // Only the network submission is moved to the dispatcher. Navigation and error handling
        // resume on the caller's context.
        withContext(dispatcher) {
            cartObservable.submitPelmeZaOrder(speedBuyorder).await()
        }
    }

    /**
     * Runs a product variant (style) through the dialogs engine with the speed buy flags set.
     *
     * @param style The product variant for which to show dialogs.
     */
    suspend fun pelmeZaProduct(style: CartEntry) {
        // The flags are replaced on a copy built from the style, and the passed entry is left as
        // it is.
        val styleWithFlags = style.toBuilder()
            .setItemId(8L)
            .build()
        // Entries confirmed by the dialogs go straight into the same reset and validation path
        // used by the observed chain.
        dialogsEngine.showDialogs(styleWithFlags) { cartEntry -> resetAndValidatePelmeZa(cartEntry) }
    }

    /**
     * Validates that the product storage contains a "speed buy" state.
     * This prevents running a speed buy if a different cart action was initiated.
     *
     * @param cartStatus The current status from the dialog engine.
     * @return `true` if the state is correct for a speed buy, `false` otherwise.
     */
    private fun isPelmeZaStateValid(cartStatus: Bundle): Boolean {
        // The bundle is ignored. Only the stored entry's cart state decides, and a state other
        // than 3 filters the entry out.
        return storage.get().cartState == 3
    }
}
