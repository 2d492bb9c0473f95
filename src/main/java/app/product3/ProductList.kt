package app.product3

import com.evtetra.common.model.bo.productlist.DisplayConfiguration
import com.evtetra.common.model.bo.productlist.Navigation
import com.evtetra.common.model.bo.productlist.SearchFeatures

/**
 * Every field has a default, so an empty response still builds an instance: counts become 0 and
 * lists, navigation and configuration become null rather than empty.
 */
data class ProductList(
    val totalRecordCount: Int = 0,
    val numberOfRecordsReturned: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val products: List<Product2>? = null,
    val features: List<String>? = null,
    val navigation: Navigation? = null,
    val searchFeatures: SearchFeatures? = null,
    val spotlights: List<Product2>? = null,
    val displayConfiguration: DisplayConfiguration? = null,
)
