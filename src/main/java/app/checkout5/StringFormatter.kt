/*
 * Fills a template with three strings. The result is null unless all three are non-empty, and a
 * null template gives an empty string.
 */
package app.checkout5

class StringFormatter {
    fun formatTemplate(template: String?, string1: String?, string2: String?, string3: String?): String? {
        if (string1.isNullOrEmpty() || string2.isNullOrEmpty() || string3.isNullOrEmpty()) {
            return null
        }

        return (template ?: "").format(string1, string2, string3)
    }
}
