/*
 * Exposes only popularData from NextGenSearchState to subscribers. It does this through the
 * selector lambda given to StateSubscription.
 */
package com.evtetra.nextGen.data.store

import com.evtetra.integratedexperience.core.models.search.NextGenSearchPopularData
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class PopularDataSubscription(
    override val state: NextGenSearchState
) : StateSubscription<NextGenSearchState, Result<NextGenSearchPopularData>>({ it.popularData })
