package app.productdetail2

import app.product2.OptionSelectionModel
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.GroupSetBO
import com.evtetra.models.bo.checkout.ProductSetBO
import com.evtetra.models.bo.checkout.VariantAxiBO

/**
 * The cart line's set selection (ProductLineMapper's group set): the selected members of a product
 * set, each with its chosen variants; a product that is no set has none (GroupSetBO.NO_OP).
 */
class OptionSelectionGroupSetConverter : Converter<OptionSelectionModel, GroupSetBO> {

    override fun convert(input: OptionSelectionModel): GroupSetBO {
        val selection = input.productSetOptionSelection ?: return GroupSetBO.NO_OP
        return GroupSetBO(selection.configuration.name, selection.setProducts.map { product ->
            ProductSetBO(product.productNumber, product.variantAxis.map { VariantAxiBO(it.variantType, it.variantName, it.variantCode) }, product.labelText)
        })
    }
}
