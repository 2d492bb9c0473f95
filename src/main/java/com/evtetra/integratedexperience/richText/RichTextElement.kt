package com.evtetra.integratedexperience.richText

/**
 * A common interface for all rich text elements
 */
sealed interface RichTextElement
