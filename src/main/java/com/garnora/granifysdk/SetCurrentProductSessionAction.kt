/*
 * Marks the sku and product id as current in the session's tracked products. When that call yields
 * a product, this queues a match request mutation that carries it.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.state.SessionInfo
import com.garnora.granifysdk.state.State

internal class SetCurrentProductSessionAction(
    private val sku: String,
    private val productId: String,
    private val context: ActivatedSDKContext
) : (State.Accessor, SessionInfo) -> Unit {
    override fun invoke(accessor: State.Accessor, session: SessionInfo) {
        // A null result from setCurrent returns at once, so no request mutation is added.
        val product = session.trackedProducts.setCurrent(sku, productId) ?: return
        context.matchRequestMutator.addMutation(SetCurrentProductRequestAction(product))
    }
}
