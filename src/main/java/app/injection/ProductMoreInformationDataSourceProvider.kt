package app.injection

import app.checkout.modules.OrderReviewProductMoreInformationDataSource
import com.evtetra.models.bo.checkout.LineItemBO

/**
 * Builds the "more information" modules of one order line (ProductMoreInformationMediator).
 */
interface ProductMoreInformationDataSourceProvider {
    fun create(item: LineItemBO): OrderReviewProductMoreInformationDataSource
}
