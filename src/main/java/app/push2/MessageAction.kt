/*
 * Maps event name strings to push actions. fromValue returns null for a null or unknown string.
 */
package app.push2

enum class MessageAction(val value: String) {
    MESSAGE_CLICK("message_click"),
    MESSAGE_IGNORE("message_ignore"),
    ;

    companion object Factory {
        fun fromValue(value: String?): MessageAction? =
                values().firstOrNull { it.value == value }
    }
}
