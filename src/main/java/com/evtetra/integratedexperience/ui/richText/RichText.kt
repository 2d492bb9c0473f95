/*
 * Renders an HTML string as Compose UI. The string is parsed once into a RichTextDocument, and
 * each top-level child is handed to RichTextElement inside a vertical column. Parsing is cached
 * with remember keyed on content, so recomposing with the same string reuses the tree, while a new
 * string triggers a fresh parse. Link taps are not handled here; onOpenUrl is passed down
 * unchanged to every element. A preview feeds a sample covering headings, rules, emphasis, quotes,
 * lists, code, links and images through the themed composable.
 */
package com.evtetra.integratedexperience.ui.richText

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evtetra.integratedexperience.richText.HtmlRichTextParser
import com.evtetra.integratedexperience.richText.RichTextDocument
import com.evtetra.integratedexperience.ui.richText.components.RichTextElement
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

/**
 * This is a simple rich text composable to render a basic HTML content string in a compose view.
 * @param content HTML as String
 */
@Composable
fun RichText(
    content: String,
    onOpenUrl: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Store parsed document.
    val doc = remember(content) {
        // The parser's result is cast to RichTextDocument, so any other node type returned by
        // parseHTML throws ClassCastException during composition.
        HtmlRichTextParser().parseHTML(content) as RichTextDocument
    }

    // Column does not scroll by itself; callers that need scrolling pass it in modifier, as the
    // preview does. Padding is chained after the caller's modifier, so it sits inside any scroll
    // or size the caller set.
    Column(
        modifier = modifier.padding(Spacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the document's direct children are iterated; anything beneath them reaches the
        // screen only through RichTextElement. An empty document yields an empty padded column.
        doc.children.forEach {
            RichTextElement(element = it, onOpenUrl = onOpenUrl)
        }
    }
}

@Preview
@Composable
fun RichTextViewPreview() {
    // The sample includes a three-deep blockquote, three-level nested lists, an ordered list with
    // start=57, inline and block code, links and images, so a single preview exercises most
    // element kinds.
    val mkdSample = "<h1>h1 Heading 8-)</h1>\n<h2>h2 Heading</h2>\n<h3>h3 Heading</h3>\n<h4>h4 Heading</h4>\n<h5>h5 Heading</h5>\n<h6>h6 Heading</h6>\n\n<h2>Horizontal Rules</h2>\n\n<hr>\n<hr>\n<hr>\n\n<h2>Emphasis</h2>\n\n<p><strong>This is bold text</strong></p>\n<p><strong>This is bold text</strong></p>\n<p><em>This is italic text</em></p>\n<p><em>This is italic text</em></p>\n<p><del>Strikethrough</del></p>\n\n<h2>Blockquotes</h2>\n\n<blockquote>\n  <p>Blockquotes can also be nested...</p>\n  <blockquote>\n    <p>...by using additional greater-than signs right next to each other...</p>\n    <blockquote>\n      <p>...or with spaces between arrows.</p>\n    </blockquote>\n  </blockquote>\n</blockquote>\n\n<h2>Lists</h2>\n\n<p>Unordered</p>\n\n<ul>\n  <li>Create a list by starting a line with <code>+</code>, <code>-</code>, or <code>*</code></li>\n  <li>Sub-lists are made by indenting 2 spaces:</li>\n    <ul>\n      <li>Marker character change forces new list start:</li>\n         <ul>      <li>Ac tristique libero volutpat at</li>\n      <li>Facilisis in pretium nisl aliquet</li>\n      <li>Nulla volutpat aliquam velit</li>\n</ul>    </ul>\n  <li>Very easy!</li>\n</ul>\n\n<p>Ordered</p>\n\n<ol>\n  <li>Lorem ipsum dolor sit amet</li>\n  <li>Consectetur adipiscing elit</li>\n  <li>Integer molestie lorem at massa</li>\n  <li>You can use sequential numbers...</li>\n  <li>...or keep all the numbers as <code>1.</code></li>\n</ol>\n\n<p>Start numbering with offset:</p>\n<ol start=\"57\">\n  <li>foo</li>\n  <li>bar</li>\n</ol>\n\n<h2>Code</h2>\n\n<p>Inline <code>code</code></p>\n\n<p>Indented code</p>\n\n<pre><code>// Some comments\nline 1 of code\nline 2 of code\nline 3 of code\n</code></pre>\n\n<p>Block code \"fences\"</p>\n\n<pre><code>Sample text here...\n</code></pre>\n\n<h2>Links</h2>\n\n<p><a href=\"http://dev.nodeca.com\">link text</a></p>\n\n<p><a href=\"http://nodeca.github.io/pica/demo/\" title=\"title text!\">link with title</a></p>\n\n<h2>Images</h2>\n\n<p><img src=\"https://octodex.github.com/images/minion.png\" alt=\"Minion\"/></p>\n\n<p><img src=\"https://octodex.github.com/images/stormtroopocat.jpg\" alt=\"Stormtroopocat\" title=\"The Stormtroopocat\"/></p>\n\n<p>Like links, Images also have a footnote style syntax</p>\n\n<p><img src=\"https://octodex.github.com/images/dojocat.jpg\" alt=\"Alt text\" /></p>\n\n<p>With a reference later in the document defining the URL location:</p>\n\n"
    IntegratedExperienceTheme {
        // verticalScroll is supplied here because RichText's Column has no scrolling of its own.
        RichText(
            content = mkdSample,
            onOpenUrl = { },
            modifier = Modifier.verticalScroll(rememberScrollState())
        )
    }
}
