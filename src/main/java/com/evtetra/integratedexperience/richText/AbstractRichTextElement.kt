/*
 * Holds the ordered child list shared by rich text nodes and bases equality and hashing on it;
 * element classes with fields of their own extend both.
 */
package com.evtetra.integratedexperience.richText

/**
 * Base class for rich text elements that hold a list of children.
 */
abstract class AbstractRichTextElement : RichTextElement {
    private val _children = mutableListOf<RichTextElement>()
    val children: List<RichTextElement> = _children

    fun addChild(child: RichTextElement) {
        _children.add(child)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (this === other) {
            return true
        }
        // The concrete class is not compared, so any two such elements with equal children are
        // equal.
        if (other is AbstractRichTextElement) {
            return children == other.children
        }
        return false
    }

    override fun hashCode(): Int {
        return children.hashCode()
    }
}
