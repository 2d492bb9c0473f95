package html

public object HtmlUtils {
    @JvmStatic
    public fun toHtmlLink(url: String?): String {
        // Null or empty input yields an empty string instead of an empty anchor.
        if (null == url || url.isEmpty()) return ""
        // The url is inserted unescaped as both href and visible text.
        return String.format("<a href=\"%s\">%s</a>", url, url)
    }
}
