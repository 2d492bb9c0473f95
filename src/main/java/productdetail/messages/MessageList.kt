package productdetail.messages

import app.converter.ModuleItem

/**
 * The ordered messages of a product page, as MessageListBuilder added them.
 */
class MessageList(private val messages: List<ModuleItem>) : List<ModuleItem> by messages
