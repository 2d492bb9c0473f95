/*
 * Contract that turns a product and its option selection into a MessageList.
 */
package productdetail.messages

import app.product2.OptionSelectionModel
import app.product2.ProductModel

interface MessagesFactory {
    fun create(
        productModel: ProductModel,
        optionsModel: OptionSelectionModel
    ): MessageList
}
