/*
 * Exposes only resultData from NextGenSearchState to subscribers. It does this through the
 * selector lambda given to StateSubscription.
 */
package com.evtetra.nextGen.data.store

import com.evtetra.integratedexperience.core.models.search.NextGenSearchResultData
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class ResultDataSubscription(
    override val state: NextGenSearchState
) : StateSubscription<NextGenSearchState, Result<NextGenSearchResultData>>({ it.resultData })
