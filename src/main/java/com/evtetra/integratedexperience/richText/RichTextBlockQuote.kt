/*
 * Marks a block quote; its children hold the quoted content.
 */
package com.evtetra.integratedexperience.richText

class RichTextBlockQuote : AbstractRichTextElement()
