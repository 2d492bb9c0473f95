/*
 * Formats a LinkInfo as an HTML anchor: url as href, text as label.
 */
package app.html2

import app.layout2.LinkInfo

fun LinkInfo.toHtmlLink(): String = String.format("<a href=\"%s\">%s</a>", url, text)
