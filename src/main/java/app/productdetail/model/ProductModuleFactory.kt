package app.productdetail.model

import app.product2.OptionSelectionModel

/**
 * Builds the module list of a product detail page from its detail model and option selection.
 */
interface ProductModuleFactory {

    /** The full page, zone by zone. */
    fun createModules(
        detailModel: ProductDetailsModel,
        optionSelectionModel: OptionSelectionModel
    ): ProductDetailDataSource

    /** The reduced page shown when the full one cannot be built. */
    fun createFallbackModules(
        detailModel: ProductDetailsModel,
        optionSelectionModel: OptionSelectionModel
    ): ProductDetailDataSource
}
