/*
 * When run against state, passes the stored child site identifier to the accessor's
 * updateChildSiteId.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.state.State

internal class SetChildSiteIdAction(private val childSiteId: SiteIdentifier) : (State.Accessor) -> Unit {
    override fun invoke(accessor: State.Accessor) {
        accessor.updateChildSiteId(childSiteId)
    }
}
