/*
 * Wraps an AnnotatedString as a rich-text element and gives it value equality: two elements are
 * equal only if the base class's equals agrees and their text, span styles, paragraph styles and
 * string annotations all match. hashCode mixes the same parts into the base hash, so equal
 * elements also hash alike.
 */
package com.evtetra.integratedexperience.richText

import androidx.compose.ui.text.AnnotatedString

class RichTextText(val content: AnnotatedString) : AbstractRichTextElement() {

    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) {
            return false
        }

        if (other !is RichTextText) {
            return false
        }

        if (content.text != other.content.text) {
            return false
        }

        if (content.spanStyles != other.content.spanStyles) {
            return false
        }

        if (content.paragraphStyles != other.content.paragraphStyles) {
            return false
        }

        // Only string annotations over the full range from 0 to the length take part, so other
        // annotation kinds do not affect equality or the hash.
        if (content.getStringAnnotations(0, content.length) != other.content.getStringAnnotations(0, other.content.length)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.text.hashCode()
        result = 31 * result + content.spanStyles.hashCode()
        result = 31 * result + content.paragraphStyles.hashCode()
        result = 31 * result + content.getStringAnnotations(0, content.length).hashCode()
        return result
    }

}
