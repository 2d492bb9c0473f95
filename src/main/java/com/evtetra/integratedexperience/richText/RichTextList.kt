/*
 * Holds a list's type and optional starting number, from which its items derive their numbers; a
 * null start hashes as 0 but still differs from 0 in equality.
 */
package com.evtetra.integratedexperience.richText

class RichTextList(val type: RichTextListType, val startingNumber: Int?) : AbstractRichTextElement() {
    override fun equals(other: Any?): Boolean {
        return super.equals(other) && other is RichTextList && type == other.type && startingNumber == other.startingNumber
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (startingNumber ?: 0)
        return result
    }
}
