/*
 * Applies an option-selection event to an OptionSelectionModel in place and returns the same
 * instance, or null. The event first updates the top-level selected color or size when its product
 * number matches the model's. It then updates the variant axes of the set products with that
 * product number. It sets the value either on the one product whose sequenceId matches or on all
 * of them when the changed option is shared.
 */
package app.di6

import app.product2.OptionSelectionModel
import app.product2.ProductSetProduct
import app.product2.VariantType
import com.evtetra.productdetail.modules.optionselector.OptionSelectedEvent
import com.evtetra.productdetail.modules.optionselector.OptionSelectorModuleType

class OptionSelectionInteractor {
    fun updateSelectionModel(
        event: OptionSelectedEvent,
        model: OptionSelectionModel?
    ): OptionSelectionModel? {
        // A null model is left alone and null is returned.
        model?.let {
            applyTopLevelSelection(event, it)
            applyOptionSelection(event, it)
        }
        return model
    }

    private fun applyTopLevelSelection(
        event: OptionSelectedEvent,
        model: OptionSelectionModel
    ) {
        if (event.productNumber == model.productNumber) {
            // PRODUCT_OPTIONS_MODULE sets the color, and any other module type sets the size.
            if (event.selectedType == OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE) {
                model.selectedColor = event.styleName
            } else {
                model.selectedSize = event.styleName
            }
        }
    }

    private fun applyOptionSelection(
        event: OptionSelectedEvent,
        model: OptionSelectionModel
    ) {
        // A missing selection or product list returns early. An empty filtered list leads to no
        // changes.
        val products = model.productSetOptionSelection?.setProducts?.filter {
            it.productNumber == event.productNumber
        } ?: return

        // Only one product is updated when nothing is shared or when the changed axis is not the
        // shared one. For example, if color is shared and the event comes from the size module,
        // only the product with the matching sequenceId gets its SIZE code.
        if (event.hasNoSharedOption ||
                (event.isColorShared && event.isSizeOptionsModule) ||
                (event.isSizeShared && event.isProductOptionsModule)
        ) {
            products.firstOrNull { it.sequenceId == event.sequenceId }?.let {
                applySelectionToOption(it, event, if (event.isProductOptionsModule) VariantType.COLOR else VariantType.SIZE)
            }
        }

        // When the changed axis is the shared one, every product with this number gets the same
        // code.
        if (event.isColorShared && event.isProductOptionsModule) {
            applyOptionToAll(products, event, VariantType.COLOR)
        }
        if (event.isSizeShared && event.isSizeOptionsModule) {
            applyOptionToAll(products, event, VariantType.SIZE)
        }
    }

    private fun applySelectionToOption(
        product: ProductSetProduct,
        event: OptionSelectedEvent,
        optionType: VariantType
    ) {
        // Variant axes are matched by the enum name, so variantType must hold exactly "COLOR"
        // or "SIZE".
        product.variantAxis.find {
            it.variantType == optionType.name
        }?.variantCode = event.styleName
    }

    private fun applyOptionToAll(products: List<ProductSetProduct>, event: OptionSelectedEvent, optionType: VariantType) {
        products.forEach {
            applySelectionToOption(it, event, optionType)
        }
    }
}
