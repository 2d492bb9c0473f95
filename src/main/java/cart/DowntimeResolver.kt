/*
 * Declares how a downtime cart resource is resolved into a Single, with a variant that also
 * receives the sign-in cart state.
 */
package cart

import com.evtetra.models.bo.checkout.CartBO
import core.CartStateHolder
import resource.Resource
import io.reactivex.rxjava3.core.Single

interface DowntimeResolver {
    fun resolve(downtimeResponse: Resource<CartBO>): Single<Resource<CartBO>>
    fun resolveForSignIn(signInFlow: CartStateHolder, downtimeResponse: Resource<CartBO>): Single<Resource<CartBO>>
}
