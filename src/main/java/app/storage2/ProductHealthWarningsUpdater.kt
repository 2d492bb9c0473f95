/*
 * Prunes the stored health-warning SKN list against the current cart. Only an active state is
 * changed: SKNs no longer in the cart are removed and the state is saved, and an empty cart resets
 * the state entirely.
 */
package app.storage2

import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CartBO
import healthwarnings.ProductHealthWarningsState
import resource.Resource

class ProductHealthWarningsUpdater(
    private val stateStorage: Storage<ProductHealthWarningsState>,
) {
    fun syncWithCart(cartApiResponseWrapper: Resource<CartBO>) {
        val state = stateStorage.get()
        if (state.isActive) {
            val lineItemSkns = cartApiResponseWrapper.data.extractUniqueSetOfSKNs()
            if (lineItemSkns.isNotEmpty()) {
                // Example: stored skns [A, B, C] with cart [B] gives [A, C] to remove, leaving
                // [B]; if nothing needs removing, nothing is stored.
                val skns = state.skns.filterNot { lineItemSkns.contains(it) }
                if (skns.isNotEmpty()) {
                    // This changes the object returned by get in place, so skns must be a mutable
                    // collection; store then persists it.
                    state.skns.removeAll(skns)
                    stateStorage.store(state)
                }
            } else {
                stateStorage.reset()
            }
        }
    }
}
