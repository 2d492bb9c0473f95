/*
 * Turns an HTML string into a tree of rich text elements by walking it with an XML pull parser.
 * Inline tags push and pop span styles on one shared AnnotatedString builder. Block tags flush the
 * buffered text into a text, header or code block element on the current parent. Lists, list items
 * and block quotes recurse into parseHtml with a new parent, which returns when its closing tag
 * arrives. Every level shares the same parser position, builder, preformatted flag and list depth,
 * and these fields stay on the instance between parseHTML calls.
 */
package com.evtetra.integratedexperience.richText

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.evtetra.integratedexperience.ui.theme.SunriseDark
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class HtmlRichTextParser {
    /**
     * Collects the text and spans of the block being read; getAnnotatedStringAndReset hands the
     * result off and starts a new builder.
     */
    private var annotatedStringBuilder = AnnotatedString.Builder()
    /**
     * Set between the pre start and end tags; while set, text is kept verbatim instead of trimmed.
     */
    private var isPreformatted: Boolean = false
    /**
     * Nesting depth of open ol and ul tags, raised in parseList and lowered at the list's closing
     * tag; items of a top-level list read it as level 1.
     */
    private var currentListLevel: Int = 0

    /**
     * Adds a header only if the builder holds text; the level is the number after the h, so "h3"
     * gives 3.
     */
    private fun addHeaderChild(
        parent: AbstractRichTextElement,
        tagName: String,
    ) {
        if (annotatedStringBuilder.length > 0) {
            parent.addChild(
                RichTextHeader(getAnnotatedStringAndReset(), tagName.substring(1).toInt()),
            )
        }
    }

    private fun addImageChild(
        parent: AbstractRichTextElement,
        parser: XmlPullParser,
    ) {
        val url = parser.getAttributeValue(null, "src")
        // The title attribute is not read, so images built here carry a null title.
        val title: String? = null
        val altText = parser.getAttributeValue(null, "alt")
        parser.nextText() // Consume the <img> tag
        // A missing src attribute adds no image.
        url?.let { parent.addChild(RichTextImage(it, title, altText)) }
    }

    /**
     * An empty builder adds nothing, so flushing several times in a row is harmless.
     */
    private fun addTextChild(parent: AbstractRichTextElement) {
        if (annotatedStringBuilder.length > 0) {
            parent.addChild(RichTextText(getAnnotatedStringAndReset()))
        }
    }

    /**
     * Outside pre, each text run is trimmed and, if not blank, joined to earlier buffered text
     * with one space, so "Hello" followed by "  world\n" buffers "Hello world".
     */
    private fun appendTextToBuilder(parser: XmlPullParser) {
        if (isPreformatted) {
            annotatedStringBuilder.append(parser.text)
        } else {
            val trimmed = parser.text.trim()
            var trimStart = 0
            while (trimStart < trimmed.length && trimmed[trimStart] == '\n') trimStart++
            var trimEnd = trimmed.length - 1
            while (trimEnd >= 0 && trimmed[trimEnd] == '\n') trimEnd--
            val trimmedText = trimmed.substring(trimStart, trimEnd + 1).trim()
            if (!trimmedText.isBlank()) {
                if (annotatedStringBuilder.length > 0) {
                    annotatedStringBuilder.append(" ")
                }
                annotatedStringBuilder.append(trimmedText)
            }
        }
    }

    /**
     * Replacing the builder also drops any styles still pushed on the old one.
     */
    private fun getAnnotatedStringAndReset(): AnnotatedString {
        val annotatedString = annotatedStringBuilder.toAnnotatedString()
        annotatedStringBuilder = AnnotatedString.Builder()
        return annotatedString
    }

    /**
     * Reads events from the parser's current event onward, adding children to currentElement,
     * until the document ends or, in a nested call, its own closing tag arrives.
     */
    private fun parseHtml(
        parser: XmlPullParser,
        currentElement: AbstractRichTextElement,
    ): RichTextElement {
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> processStartTag(parser, currentElement)
                // Closing inline tags pop what their start tag pushed; runCatching absorbs the
                // error pop raises when no style is open, for example after the builder was reset.
                XmlPullParser.END_TAG ->
                    when (parser.name) {
                        "li", "blockquote" -> {
                            addTextChild(currentElement)
                            // Ends this nested call for li or blockquote; the flush after the loop
                            // then finds the builder empty and the element is returned.
                            break
                        }

                        "ol", "ul" -> {
                            currentListLevel--
                            return currentElement
                        }

                        "h1", "h2", "h3", "h4", "h5", "h6" -> addHeaderChild(currentElement, parser.name)
                        "p" -> addTextChild(currentElement)
                        "a" -> runCatching { annotatedStringBuilder.pop(); annotatedStringBuilder.pop() }
                        "b", "strong", "i", "s", "u", "em", "del", "code" -> runCatching { annotatedStringBuilder.pop() }
                        "pre" -> {
                            runCatching { annotatedStringBuilder.pop() }
                            isPreformatted = false
                            // Preformatted text becomes a code block; a pre with no text adds
                            // nothing.
                            if (annotatedStringBuilder.length > 0) {
                                currentElement.addChild(RichTextCodeBlock(getAnnotatedStringAndReset()))
                            }
                        }
                    }
                XmlPullParser.TEXT -> appendTextToBuilder(parser)
            }
            // When a nested call has returned at its closing tag, this call steps past that tag.
            eventType = parser.next()
        }
        // Flushes text left after the last block, such as bare text at the end of the input.
        addTextChild(currentElement)
        return currentElement
    }

    private fun parseList(
        parser: XmlPullParser,
        currentElement: AbstractRichTextElement,
        listType: RichTextListType,
        startingNumber: Int?,
    ) {
        // The depth rises before recursing so this list's items read the new level. The next call
        // moves off the list's start tag; otherwise the nested parseHtml would see the same start
        // tag and recurse again.
        currentListLevel++
        parser.next()
        // Returns at the matching closing list tag, so the list is attached only after all its
        // items are read.
        val list = parseHtml(parser, RichTextList(listType, startingNumber))
        currentElement.addChild(list)
    }

    private fun parseListItem(
        parser: XmlPullParser,
        parent: AbstractRichTextElement,
    ) {
        // Inside a list, the number is one more than the last list item's, skipping other
        // children, or the list's starting number for the first item; start="5" numbers items 5,
        // 6, 7. Unordered lists have a null start, so their items stay null. An li outside a list
        // gets level 0, number 0 and the unordered type.
        val (listLevel, startingNumber, listType) =
            when (parent) {
                is RichTextList -> {
                    val lastItem = parent.children.lastOrNull { it is RichTextListItem } as? RichTextListItem
                    val number =
                        if (lastItem != null) {
                            lastItem.number?.plus(1)
                        } else {
                            parent.startingNumber
                        }
                    Triple(currentListLevel, number, parent.type)
                }

                else -> Triple(0, 0, RichTextListType.Unordered)
            }
        // Steps past the li start tag so the nested parseHtml does not process it again.
        parser.next()
        parent.addChild(parseHtml(parser, RichTextListItem(listLevel, startingNumber, listType)))
    }

    /**
     * Inline tags push a style, block tags first flush buffered text so it lands before the new
     * block, and list and quote tags recurse. Other tags are ignored, though their text is still
     * buffered.
     */
    @OptIn(ExperimentalTextApi::class)
    private fun processStartTag(
        parser: XmlPullParser,
        currentElement: AbstractRichTextElement,
    ) {
        when (parser.name) {
            "b", "strong" -> annotatedStringBuilder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            "pre" -> {
                // Flushes earlier text so it is not pulled into the code block.
                addTextChild(currentElement)
                isPreformatted = true
                annotatedStringBuilder.pushStyle(codeStyle)
            }
            "code" -> annotatedStringBuilder.pushStyle(codeStyle)
            "h1", "h2", "h3", "h4", "h5", "h6", "p" -> addTextChild(currentElement)
            "s", "del" -> annotatedStringBuilder.pushStyle(SpanStyle(textDecoration = TextDecoration.LineThrough))
            "i", "em" -> annotatedStringBuilder.pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
            "u" -> annotatedStringBuilder.pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
            "img" -> {
                // Flushes first so text before the image stays ahead of it among the children.
                addTextChild(currentElement)
                addImageChild(currentElement, parser)
            }
            "li" -> {
                addTextChild(currentElement)
                parseListItem(parser, currentElement)
            }
            "ol" -> {
                // A missing or non-numeric start attribute starts the list at 1.
                val start = parser.getAttributeValue(null, "start")?.toIntOrNull() ?: 1
                parseList(parser, currentElement, RichTextListType.Ordered, start)
            }
            "ul" -> parseList(parser, currentElement, RichTextListType.Unordered, null)
            "a" -> {
                // Linked text gets urlStyle plus a URL annotation carrying the href.
                val link = parser.getAttributeValue(null, "href")
                if (link != null) {
                    // Two styles are pushed, and the matching close pops both of them.
                    annotatedStringBuilder.pushStyle(urlStyle)
                    annotatedStringBuilder.pushUrlAnnotation(UrlAnnotation(link))
                } else {
                    // A link without href shows as plain text; these empty styles only keep the
                    // pops on the close tag paired.
                    annotatedStringBuilder.pushStyle(SpanStyle())
                    annotatedStringBuilder.pushStyle(SpanStyle())
                }
            }
            "blockquote" -> {
                addTextChild(currentElement)
                // Steps past the start tag; the nested call returns at the blockquote closing tag.
                parser.next()
                currentElement.addChild(parseHtml(parser, RichTextBlockQuote()))
            }
            "hr" -> {
                addTextChild(currentElement)
                currentElement.addChild(RichTextDivider())
            }
            "br" -> annotatedStringBuilder.append("\n")
        }
    }

    /**
     * Blank input returns an empty document without creating a parser. Input is read as
     * namespace-aware XML, and an XmlPullParserException discards any partial tree and returns a
     * new empty document.
     */
    fun parseHTML(html: String): RichTextDocument {
        val richTextDocument = RichTextDocument()
        if (html.isBlank()) {
            return richTextDocument
        }
        val factory = XmlPullParserFactory.newInstance()
        factory.isNamespaceAware = true
        val parser = factory.newPullParser()
        parser.setInput(StringReader(html))
        return try {
            // The cast holds because parseHtml returns the element passed to it.
            parseHtml(parser, richTextDocument) as RichTextDocument
        } catch (e: XmlPullParserException) {
            RichTextDocument()
        }
    }

    companion object {
        /**
         * Both getters build a new SpanStyle on each access; codeStyle serves the pre and code
         * tags alike.
         */
        val codeStyle: SpanStyle
            get() = SpanStyle(fontSize = 12.sp, fontFamily = FontFamily.Monospace)

        val urlStyle: SpanStyle
            get() = SpanStyle(color = SunriseDark, textDecoration = TextDecoration.Underline)
    }
}
