package app.product3

import com.evtetra.common.model.bo.productlist.DisplayConfiguration
import com.evtetra.common.model.bo.productlist.Navigation
import com.evtetra.common.model.bo.productlist.SearchFeatures

/**
 * Every field has a default, so an empty response still builds an instance: counts become 0 and
 * lists, navigation and configuration become null rather than empty. Java callers read the fields
 * directly.
 */
data class ProductList2(
    @JvmField val totalRecordCount: Int = 0,
    @JvmField val numberOfRecordsReturned: Int = 0,
    @JvmField val offset: Int = 0,
    @JvmField val limit: Int = 0,
    @JvmField val products: List<Product2>? = null,
    @JvmField val features: List<String>? = null,
    @JvmField val navigation: Navigation? = null,
    @JvmField val searchFeatures: SearchFeatures? = null,
    @JvmField val spotlights: List<Product2>? = null,
    @JvmField val displayConfiguration: DisplayConfiguration? = null,
)
