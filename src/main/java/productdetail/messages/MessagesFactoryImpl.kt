/*
 * Takes a builder from the Provider on each create call and chains every add step. The resulting
 * list runs in order from stock status through description, return policy, personalization, return
 * and shipping to same-day.
 */
package productdetail.messages

import app.product2.OptionSelectionModel
import app.product2.ProductModel
import javax.inject.Provider

class MessagesFactoryImpl(
    private val messagesDataSourceBuilder: Provider<MessageListBuilder>
) : MessagesFactory {
    override fun create(
        productModel: ProductModel,
        optionSelectionModel: OptionSelectionModel
    ) = messagesDataSourceBuilder
            .get()
            .addStockStatusMessage(productModel, optionSelectionModel)
            .addDescriptionMessage(productModel)
            .addReturnPolicyMessage(productModel)
            .addPersonalizationMessage(productModel)
            .addReturnMessage(productModel)
            .addShippingMessage(productModel)
            .addSameDayMessage(productModel)
            .build()
}
