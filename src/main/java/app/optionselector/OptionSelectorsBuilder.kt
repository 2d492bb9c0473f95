/*
 * Merges the module items produced by the set builder and the regular builder into one list. Each
 * add method returns early when the product is out of stock; otherwise it runs its delegate,
 * builds, and appends the delegate's selectors. Items keep the order of the calls, so calling the
 * set method before the regular one puts set selectors first. The delegates' lists are never
 * cleared, so each delegate call returns everything that delegate has collected so far, not just
 * the new selectors.
 */
package app.optionselector

import app.converter.ModuleItem
import app.product2.OptionSelectionModel
import app.product2.ProductModel

class OptionSelectorsBuilder(
    private val regularOptionSelectorsDataSourceBuilder: RegularOptionSelectorsDataSourceBuilder,
    private val productSetOptionSelectorsDataSourceBuilder: ProductSetOptionSelectorsDataSourceBuilder
) {
    private val selectors = mutableListOf<ModuleItem>()

    fun addProductSetOptionSelectors(
        productModel: ProductModel,
        optionSelectionModel: OptionSelectionModel
    ): OptionSelectorsBuilder = apply {
        // Set selectors are added only for in-stock products that are sets.
        if (!productModel.isOutOfStock() && productModel.isSet()) {
            val optionSelectors = productSetOptionSelectorsDataSourceBuilder
                .addOptionSelectors(productModel, optionSelectionModel).build()
            selectors.addAll(optionSelectors.selectors)
        }
    }

    fun addRegularOptionSelectors(
        productModel: ProductModel,
        optionSelectionModel: OptionSelectionModel,
        useAvailableColors: Boolean,
        useSizesInStock: Boolean,
        showSelectedStyleAvailability: Boolean
    ): OptionSelectorsBuilder = apply {
        // There is no set check here, so a set product passed to both add methods receives both
        // kinds of selectors.
        if (!productModel.isOutOfStock()) {
            val optionSelectors = regularOptionSelectorsDataSourceBuilder
                .addOptionSelectors(
                    productModel,
                    optionSelectionModel,
                    useAvailableColors,
                    useSizesInStock,
                    showSelectedStyleAvailability
                )
                .build()
            selectors.addAll(optionSelectors.selectors)
        }
    }

    fun build(): OptionSelectors = OptionSelectors(selectors)
}
