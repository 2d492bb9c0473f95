/*
 * If a session exists, destroys each of its active offers, then resets the session on the
 * accessor. With no session, only the reset runs.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.state.State

internal object ResetSessionDestroyOffers : (State.Accessor) -> Unit {
    override fun invoke(accessor: State.Accessor) {
        accessor.session?.activeOffers?.forEach { (_, offer) -> offer.destroy() }
        accessor.resetSession()
    }
}
