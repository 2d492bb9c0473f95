package productmessages

import app.converter.ModuleItem

/**
 * One message row of a product's detail page (productdetail.messages.MessageListBuilder): a
 * title, the text style it is shown in, and its message, given either as a string resource id
 * (messageId) or as the text itself (message, from the product's attributes).
 */
class ProductMessage private constructor(
    val title: String,
    val textStyle: Int,
    val messageId: Int,
    val message: String?
) : ModuleItem() {

    constructor(title: String, textStyle: Int, messageId: Int) : this(title, textStyle, messageId, null)

    constructor(title: String, textStyle: Int, message: String) : this(title, textStyle, 0, message)
}
