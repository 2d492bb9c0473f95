/*
 * Converts a product group set into its DTO form. Each product becomes a ProductSet whose variant
 * axes are padded to hold both a size and a colour axis. Missing axes are filled with defaults:
 * SIZE with code "0000" and COLOR with code "000". A null group gives null, and a null or empty
 * product list gives a GroupSet with null product sets.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.GroupSet
import com.evtetra.common.model.dto.cart.ProductSet
import com.evtetra.common.model.dto.cart.VariantAxis
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.GroupSetBO
import com.evtetra.models.bo.checkout.ProductSetBO
import com.evtetra.models.bo.checkout.VariantAxiBO

class GroupSetConverter : Converter<GroupSetBO?, GroupSet?> {
    override fun convert(bo: GroupSetBO?): GroupSet? {
        return bo?.let { GroupSet(bo.configuration, toProductSets(bo.setProducts)) }
    }

    private fun toProductSets(setProductBOS: List<ProductSetBO>?): List<ProductSet>? {
        // isNullOrEmpty smart-casts the list to non-null for the sizing and loop below.
        if (setProductBOS.isNullOrEmpty()) {
            return null
        }

        val productSets: MutableList<ProductSet> = ArrayList(setProductBOS.size)
        for (setProductBO in setProductBOS) {
            productSets.add(
                ProductSet(
                    setProductBO.productNumber,
                    toVariantAxes(setProductBO.variantAxis ?: emptyList()),
                    setProductBO.labelText,
                    null
                )
            )
        }

        return productSets
    }

    /**
     * Any type other than "COLOR" or "SIZE" returns a VariantAxiBO with its type and code left as
     * constructed.
     */
    private fun createDefaultVariantAxis(type: String): VariantAxiBO {
        val variantAxiBO = VariantAxiBO()
        if (type == "COLOR") {
            variantAxiBO.type = "COLOR"
            variantAxiBO.code = "000"
        } else if (type == "SIZE") {
            variantAxiBO.type = "SIZE"
            variantAxiBO.code = "0000"
        }
        return variantAxiBO
    }

    /**
     * No axes give [SIZE default, COLOR default]. One COLOR axis gives [that axis, SIZE default],
     * and one axis of any other type gives [that axis, COLOR default]. Two or more pass through
     * unchanged, with no check that both kinds are present.
     */
    private fun toVariantAxes(variantAxes: List<VariantAxiBO>): List<VariantAxis> {
        val axes: MutableList<VariantAxiBO> = ArrayList()
        if (variantAxes.isEmpty()) {
            val sizeAxis = createDefaultVariantAxis("SIZE")
            val colorAxis = createDefaultVariantAxis("COLOR")
            axes.add(sizeAxis)
            axes.add(colorAxis)
        } else if (variantAxes.size == 1) {
            // A single axis of type "SIZE" with code "0042" becomes [SIZE 0042, COLOR 000].
            if (variantAxes[0].type == "COLOR") {
                val sizeAxis = createDefaultVariantAxis("SIZE")
                axes.add(variantAxes[0])
                axes.add(sizeAxis)
            } else {
                val colorAxis = createDefaultVariantAxis("COLOR")
                axes.add(variantAxes[0])
                axes.add(colorAxis)
            }
        } else {
            axes.addAll(variantAxes)
        }

        val result: MutableList<VariantAxis> = ArrayList(axes.size)
        for (variantAxiBO in axes) {
            // Default axes carry whatever name VariantAxiBO() starts with.
            result.add(VariantAxis(variantAxiBO.code, variantAxiBO.type, variantAxiBO.name))
        }
        return result
    }
}
