package com.evtetra.integratedexperience.richText

import l2.d_2

/**
 * Equality and hash take the element's base equality plus three accessors of content and its full
 * text slice, so two instances wrapping different content objects can still compare equal.
 */
class RichTextText(val content: d_2) : AbstractRichTextElement() {

    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) {
            return false
        }

        if (other !is RichTextText) {
            return false
        }

        if (content.l() != other.content.l()) {
            return false
        }

        if (content.h() != other.content.h()) {
            return false
        }

        if (content.f() != other.content.f()) {
            return false
        }

        if (content.j(0, content.length()) != other.content.j(0, other.content.length())) {
            return false
        }

        return true
    }

    /**
     * Mixes the same four values that equals compares, keeping equal instances on equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.l().hashCode()
        result = 31 * result + content.h().hashCode()
        result = 31 * result + content.f().hashCode()
        result = 31 * result + content.j(0, content.length()).hashCode()
        return result
    }

}
