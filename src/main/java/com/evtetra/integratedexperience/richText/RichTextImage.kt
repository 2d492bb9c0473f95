/*
 * Describes an image by its required URL and optional title and alt text; equality compares all
 * three plus children, and a null title or alt text adds 0 to the hash.
 */
package com.evtetra.integratedexperience.richText

class RichTextImage(val url: String, val title: String?, val altText: String?) : AbstractRichTextElement() {
    override fun equals(other: Any?): Boolean {
        return super.equals(other) &&
            other is RichTextImage &&
            url == other.url &&
            title == other.title &&
            altText == other.altText
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (altText?.hashCode() ?: 0)
        return result
    }
}
