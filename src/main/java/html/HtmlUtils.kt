package html

import android.text.TextUtils

public object HtmlUtils {
    @JvmStatic
    public fun toHtmlLink(url: String?): String {
        // Null or empty input yields an empty string instead of an empty anchor.
        if (null == url || url.isEmpty()) return ""
        // The url is inserted HTML-escaped as both href and visible text.
        val escaped = TextUtils.htmlEncode(url)
        return String.format("<a href=\"%s\">%s</a>", escaped, escaped)
    }
}
