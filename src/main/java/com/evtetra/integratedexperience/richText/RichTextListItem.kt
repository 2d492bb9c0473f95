/*
 * Holds one list item's nesting level, number and list type, and derives the marker shown before
 * it.
 */
package com.evtetra.integratedexperience.richText

class RichTextListItem(val level: Int, val number: Int?, val listType: RichTextListType) : AbstractRichTextElement() {
    /**
     * Ordered markers pad the number to three characters and add a dot, so 7 gives "  7." and 12
     * gives " 12."; unordered markers pick a bullet by level, with level 0 and levels 3 and deeper
     * sharing one.
     */
    val marker: String =
        when (listType) {
            RichTextListType.Ordered -> number.toString().padStart(3) + "."
            RichTextListType.Unordered ->
                when (level) {
                    1 -> "\u25cf"
                    2 -> "\u25cb"
                    else -> "\u25aa"
                }
        }

    override fun equals(other: Any?): Boolean {
        return super.equals(other) &&
            other is RichTextListItem &&
            listType == other.listType &&
            number == other.number &&
            level == other.level
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + level
        result = 31 * result + (number ?: 0)
        result = 31 * result + listType.hashCode()
        return result
    }
}
