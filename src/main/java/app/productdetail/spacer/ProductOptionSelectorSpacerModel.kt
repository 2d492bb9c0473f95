/*
 * Module item whose type string is set at construction to the spacer module identifier.
 */
package app.productdetail.spacer

import app.converter.ModuleItem

internal class ProductOptionSelectorSpacerModel : ModuleItem() {
    init {
        moduleType = "PRODUCTDETAIL_MODULE_PRODUCT_OPTION_SELECTOR_SPACER"
    }
}
