/*
 * Holds the paging and query inputs for a product-list load, with an optional flag for whether the
 * call comes from search.
 */
package app.search4

import com.evtetra.common.model.bo.productlist.NavigationState
import pr.LoadingParams

data class CssLoadingParams @JvmOverloads constructor(
    @JvmField val prefix: String?,
    @JvmField val navigationState: NavigationState?,
    @JvmField val page: Int,
    @JvmField val limit: Int,
    @JvmField val showMoreId: String?,
    @JvmField val isApiCallFromSearch: Boolean = false
) : LoadingParams
