package app.injection

import app.checkout.modules.OrderReviewProductMoreInformationDataSource
import app.checkout.modules.ProductMoreInformationBuilder
import com.evtetra.models.bo.checkout.LineItemBO
import javax.inject.Provider

/**
 * A fresh builder per item, so sections of an earlier item never remain; the sections come in the
 * order the builder declares them (free comments, long description, specification).
 */
internal class ProductMoreInformationDataSourceProviderImpl(
    private val builderProvider: Provider<ProductMoreInformationBuilder>,
) : ProductMoreInformationDataSourceProvider {

    override fun create(item: LineItemBO): OrderReviewProductMoreInformationDataSource =
        builderProvider.get()
            .clear()
            .addFreeComments(item)
            .addLongDescription(item)
            .addProductSpecification(item)
            .build()
}
