/*
 * Collects the product-detail messages to show for a product. Each add method appends at most one
 * item, and only when the product passes the shared eligibility check plus that method's own
 * condition. Every add method returns the builder so calls can be chained. The order of the add
 * calls is the order of the list, and build wraps the collected items in a MessageList.
 */
package productdetail.messages

import app.converter.ModuleItem
import app.di6.ResourceIds
import app.di6.StyleIds
import app.product2.OptionSelectionModel
import app.product2.ProductModel
import com.evtetra.productdetail.modules.returnpolicy.ReturnPolicyModule
import com.evtetra.productdetail.modules.stockstatus.StockStatusModel
import productmessages.ProductMessage

class MessageListBuilder {
    /**
     * Keeps growing across calls and nothing clears it, so a builder reused for a second product
     * would carry over the first product's messages.
     */
    private val messages = mutableListOf<ModuleItem>()

    private fun addMessage(styleId: Int) {
        messages.add(ProductMessage("", ResourceIds.messageStyle, styleId))
    }

    fun addPersonalizationMessage(
        productModel: ProductModel
    ): MessageListBuilder {
        if (isMessageEligible(productModel) && productModel.hasProductAttributes()) {
            addMessage(StyleIds.personalizationMessage)
        }
        return this
    }

    fun addReturnMessage(
        productModel: ProductModel
    ): MessageListBuilder {
        if (isMessageEligible(productModel) && !productModel.isReturnMessageHidden()) {
            addMessage(StyleIds.returnMessage)
        }
        return this
    }

    fun addShippingMessage(
        productModel: ProductModel
    ): MessageListBuilder {
        if (isMessageEligible(productModel) && !productModel.isShippingMessageHidden()) {
            addMessage(StyleIds.shippingMessage)
        }
        return this
    }

    fun addDescriptionMessage(
        productModel: ProductModel
    ): MessageListBuilder {
        if (isMessageEligible(productModel)) {
            // Adds nothing when attributes or freeCommentMessage is null; otherwise the message
            // itself is passed in the position where other messages pass a style id.
            productModel.attributes?.freeCommentMessage?.let { message ->
                messages.add(ProductMessage("", ResourceIds.messageStyle, message))
            }
        }
        return this
    }

    fun addSameDayMessage(
        productModel: ProductModel
    ): MessageListBuilder {
        if (isMessageEligible(productModel) && productModel.hasAttributeText()) {
            addMessage(StyleIds.sameDayMessage)
        }
        return this
    }

    fun addReturnPolicyMessage(productModel: ProductModel): MessageListBuilder {
        if (isMessageEligible(productModel)) {
            // Unlike the other add methods, this one has no further condition: an eligible product
            // always gets the module, with hasReturnPolicy passed in.
            messages.add(ReturnPolicyModule(productModel.hasReturnPolicy()))
        }
        return this
    }

    fun addStockStatusMessage(
        productModel: ProductModel,
        optionSelectionModel: OptionSelectionModel
    ): MessageListBuilder {
        if (isMessageEligible(productModel) && productModel.isSet() && !productModel.isAdvancedOrderOnly()) {
            messages.add(StockStatusModel(productModel, optionSelectionModel))
        }
        return this
    }

    fun build(): MessageList {
        return MessageList(messages)
    }

    /**
     * Out-of-stock, pre-open-eligible or messaging-hidden products get no messages from any add
     * method.
     */
    fun isMessageEligible(productModel: ProductModel) =
        !productModel.isMessagingHidden() && !productModel.isPreOpenEligible() && !productModel.isOutOfStock()
}
