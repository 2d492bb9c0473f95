/*
 * Converts an option selection into a collection element DTO. The quantity goes on the element,
 * and a Product carrying the product number becomes its data.
 */
package app.productdetail2

import com.evtetra.common.model.dto.cart.Item
import com.evtetra.common.model.dto.cart.Product
import com.evtetra.common.model.dto.usercollections.ElementDTO
import com.evtetra.common.utils.converters.Converter
import app.product2.OptionSelectionModel

class ElementConverter : Converter<OptionSelectionModel, ElementDTO> {

    override fun convert(input: OptionSelectionModel): ElementDTO {
        val element = ElementDTO()
        element.quantity = input.quantity

        val product = Product()
        product.productNumber = input.productNumber

        val item = Item().apply {
            colorCode = input.selectedColor
            sizeCode = input.selectedSize
        }

        // The product always gets exactly one item, which holds the selected color and size codes.
        product.items = listOf(item)

        element.data = product
        return element
    }
}
