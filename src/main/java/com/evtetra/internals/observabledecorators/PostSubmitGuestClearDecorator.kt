/*
 * Wraps a CartObservable so that every call passes straight to the delegate except order
 * submission. There, once the delegate's Single emits, a guest checkout also stores a
 * CreatePasswordBO built from the stored user email, the checkout's global user id and the JWT
 * token. The emitted result is passed on unchanged.
 */
package com.evtetra.internals.observabledecorators

import com.evtetra.common.auth.ClearableAuthenticationStorage
import com.evtetra.common.storages.Storage
import com.evtetra.interfaces.apiobservable.CartObservable
import com.evtetra.models.bo.checkout.AccessTokenAccessor
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.models.bo.checkout.CreatePasswordBO
import com.evtetra.models.bo.checkout.SubmitOrderBO
import io.reactivex.rxjava3.core.Single
import resource.Resource
import sca.ScaChallengeOrder

internal class PostSubmitGuestClearDecorator(
    private val delegate: CartObservable,
    private val checkoutStorage: Storage<CheckoutBO>,
    private val createPasswordStorage: Storage<CreatePasswordBO>,
    private val authStorage: ClearableAuthenticationStorage,
    private val accessTokenAccessor: AccessTokenAccessor
) : CartObservable by delegate {

    private fun createGuestPassword() = createPasswordStorage.store(
        CreatePasswordBO(
            authStorage.getUserEmail(),
            checkoutStorage.get().globalUserId,
            accessTokenAccessor.getJwtAuthToken()
        )
    )

    /**
     * The store runs inside map, so it happens once for each emitted result and each subscription,
     * on the emitting thread, before downstream sees the result.
     */
    override fun submitOrderWithRequest(scaChallengeOrderBO: ScaChallengeOrder): Single<Resource<SubmitOrderBO>> =
        delegate.submitOrderWithRequest(scaChallengeOrderBO)
            .map { model -> createPasswordIfGuest(model) }

    private fun createPasswordIfGuest(model: Resource<SubmitOrderBO>): Resource<SubmitOrderBO> {
        // The guest flag is read from storage when the result arrives, not when the Single is
        // subscribed to.
        if (checkoutStorage.get().isGuestCheckout) {
            createGuestPassword()
        }
        return model
    }
}
