package app.selection

import app.product2.OptionSelectionModel
import app.product2.VariantType

/**
 * Selection checks for a product set: each product of the set is chosen on its own, so a set
 * product whose variant axes hold no value for a colour or a size still needs that choice, on top
 * of the product-level flags of [OptionSelectionModel].
 */
object OptionSelectionChecks {

    /** True when a product of the selected set has no size chosen yet. */
    @JvmStatic
    fun requiresSizeSelection(selection: OptionSelectionModel): Boolean =
        isSetSelectionMissing(selection, VariantType.SIZE)

    /** True when a product of the selected set has no colour chosen yet. */
    @JvmStatic
    fun requiresColorSelection(selection: OptionSelectionModel): Boolean =
        isSetSelectionMissing(selection, VariantType.COLOR)

    private fun isSetSelectionMissing(selection: OptionSelectionModel, type: VariantType): Boolean {
        val setProducts = selection.productSetOptionSelection?.setProducts ?: return false
        return setProducts.any { product ->
            product.variantAxis.none { axis -> axis.variantType == type.name && !axis.variantCode.isNullOrEmpty() }
        }
    }
}
