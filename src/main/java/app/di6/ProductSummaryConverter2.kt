/*
 * Builds an OptionSelectionModel for a product, preselecting a colour and a size only where the
 * choice is already settled. For products with a set, it expands every member into one entry per
 * unit of its quantity. extractColors and extractSizes are reused both for the product itself and
 * for each set member. buildProductSet calls buildVariantGroups only when a product set is
 * present.
 */
package app.di6

import app.product2.OptionSelectionModel
import app.product2.ProductModel
import app.product2.ProductSetModel
import app.product2.ProductSetOptionSelection
import app.product2.ProductSetProduct
import app.product2.ProductSetVariantAxis
import com.evtetra.common.utils.converters.Converter

/***
 * A converter that maps a ProductModel to an OptionSelectionModel
 */
class ProductSummaryConverter2 : Converter<ProductModel, OptionSelectionModel> {

    override fun convert(model: ProductModel): OptionSelectionModel {
        val selectedColor = extractColors(model)
        val selectedSize = extractSizes(model)
        val productSetOptionSelection = buildProductSet(model)
        // Only the codes (the first element of each pair) are passed on, so the colour and size
        // names are dropped here.
        return OptionSelectionModel(selectedColor.first, selectedSize.first, productNumber = model.productNumber,
                colorSelectionRequired = model.hasColors(), sizeSelectionRequired = model.hasSizes(), isBundleProduct = model.isSet(),
                productSetOptionSelection = productSetOptionSelection)
    }

    /**
     * With no colour options but at least one item, the first item's colour code is used with an
     * empty name. With exactly one colour, that colour's code and name are used. Otherwise both
     * are empty, which means nothing is preselected.
     */
    fun extractColors(model: ProductModel): Pair<String, String> {

        return if (!model.hasColors() && model.items.isNotEmpty()) {
            Pair(model.items[0].colorCode, "")
        } else {
            if (model.getColors().size == 1) Pair(model.getColors()[0].code ?: "", model.getColors()[0].name ?: "") else Pair("", "")
        }
    }

    /**
     * Follows the same rule as extractColors, applied to size options and the first item's size
     * code.
     */
    fun extractSizes(model: ProductModel): Pair<String, String> {

        return if (!model.hasSizes() && model.items.isNotEmpty()) {
            Pair(model.items[0].sizeCode, "")
        } else {
            if (model.getSizeOptions().size == 1) Pair(model.getSizeOptions()[0].code ?: "", model.getSizeOptions()[0].name ?: "") else Pair("", "")
        }
    }


    /**
     * Returns null when the product has no product set.
     */
    fun buildProductSet(model: ProductModel): ProductSetOptionSelection? = model.productSet?.let {
        val variantGroups = buildVariantGroups(it)
        ProductSetOptionSelection(it.configuration, variantGroups)
    }

    fun buildVariantGroups(productSetModel: ProductSetModel): List<ProductSetProduct> {

        val productSetProductList = mutableListOf<ProductSetProduct>()
        productSetModel.members.forEach { member ->
            val color = extractColors(member.product)
            val size = extractSizes(member.product)
            // A member with quantity 2 yields two entries with indices 0 and 1 that share the same
            // colour and size axes. A quantity below 1 adds no entries.
            for (mem in 1..member.quantity) {
                val productSetProduct = mutableListOf<ProductSetVariantAxis>()
                productSetProduct.add(ProductSetVariantAxis(variantCode = color.first, variantType = "COLOR", variantName = color.second))
                productSetProduct.add(ProductSetVariantAxis(variantCode = size.first, variantType = "SIZE", variantName = size.second))
                val item = ProductSetProduct(member.product.productNumber, mem - 1, productSetProduct, member.product.shortDescription)
                productSetProductList.add(item)
            }

        }
        return productSetProductList
    }

}
