/*
 * Root of a parsed tree; parseHTML returns it, empty for blank or malformed input.
 */
package com.evtetra.integratedexperience.richText

class RichTextDocument : AbstractRichTextElement()
