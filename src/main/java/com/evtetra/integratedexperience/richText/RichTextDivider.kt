/*
 * A marker node the parser adds, without children, for each hr tag.
 */
package com.evtetra.integratedexperience.richText

class RichTextDivider : AbstractRichTextElement()
