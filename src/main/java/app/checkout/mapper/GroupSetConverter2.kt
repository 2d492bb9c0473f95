/*
 * Maps a cart group set to a GroupSetBO, carrying the configuration over and converting each set
 * product together with its variant axes. Only a null group set yields null. Missing lists become
 * empty lists, and missing product numbers or label texts become empty strings.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.GroupSet
import com.evtetra.common.model.dto.cart.ProductSet
import com.evtetra.common.model.dto.cart.VariantAxis
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.GroupSetBO
import com.evtetra.models.bo.checkout.ProductSetBO
import com.evtetra.models.bo.checkout.VariantAxiBO

class GroupSetConverter2 : Converter<GroupSet?, GroupSetBO?> {

    override fun convert(groupSet: GroupSet?): GroupSetBO? {
        return groupSet?.let {
            GroupSetBO(
                it.configuration,
                toProductSetBOs(it.setProducts)
            )
        }
    }

    private fun toProductSetBOs(productSets: List<ProductSet>?): List<ProductSetBO> {
        return productSets?.map {
            ProductSetBO(it.productNumber ?: "", toVariantAxisBOs(it.variantAxis ?: emptyList()), it.labelText ?: "")
        } ?: emptyList()
    }

    /**
     * Copies code, name and type of each axis into a new VariantAxiBO, keeping input order.
     */
    private fun toVariantAxisBOs(variantAxis: List<VariantAxis>): List<VariantAxiBO> =
        variantAxis.map { VariantAxiBO().apply {
            code = it.variantCode
            name = it.variantName
            type = it.variantType
        } }
}
