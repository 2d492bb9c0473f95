/*
 * Builds lowercase lookup keys for products and names by trimming and uppercasing codes or by
 * replacing separators with spaces.
 */
package product.attributes

object ProductKeyFormatter {

    fun format(isGroupProduct: Boolean, code: String?, variantCode: String?): String {
        // Example: (true, " ab1 ", null) gives "group: AB1 ()" before lowercasing, so the result
        // is "group: ab1 ()".
        return "${(if (isGroupProduct) "group:" else "product:")} ${code.normalizeCode()} (${variantCode.normalizeCode()})".lowercase()
    }

    fun format(name: String): String = name.normalizeSeparators().lowercase()

    fun String.normalizeSeparators(): String = this
            .replace("-", " ")
            .replace("_", " ")

    /**
     * Null gives an empty string rather than "NULL".
     */
    fun String?.normalizeCode(): String = this?.trim()?.uppercase() ?: ""

}
