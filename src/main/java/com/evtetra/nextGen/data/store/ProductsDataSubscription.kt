/*
 * Exposes only productResultsData from NextGenSearchState to subscribers. It does this through the
 * selector lambda given to StateSubscription.
 */
package com.evtetra.nextGen.data.store

import com.evtetra.integratedexperience.core.models.state.PagedProductData
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class ProductsDataSubscription(
    override val state: NextGenSearchState
) : StateSubscription<NextGenSearchState, Result<PagedProductData>>({ it.productResultsData })
