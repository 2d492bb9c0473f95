/*
 * Holds the styled text of a preformatted block; equality and hashing add this content to the
 * inherited child comparison.
 */
package com.evtetra.integratedexperience.richText

import androidx.compose.ui.text.AnnotatedString

class RichTextCodeBlock(val content: AnnotatedString) : AbstractRichTextElement() {
    override fun equals(other: Any?): Boolean {
        return super.equals(other) && other is RichTextCodeBlock && content == other.content
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }
}
