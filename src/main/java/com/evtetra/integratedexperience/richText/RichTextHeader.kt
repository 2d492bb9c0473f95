/*
 * Holds a header's styled text and its level, which the parser takes from the number in h1 to h6;
 * equality adds both to the child comparison.
 */
package com.evtetra.integratedexperience.richText

import androidx.compose.ui.text.AnnotatedString

class RichTextHeader(val content: AnnotatedString, val level: Int) : AbstractRichTextElement() {
    override fun equals(other: Any?): Boolean {
        return super.equals(other) && other is RichTextHeader && content == other.content && level == other.level
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + level
        return result
    }
}
