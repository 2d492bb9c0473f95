/*
 * String helpers that split on single spaces to reorder SKU parts or pick the first part.
 */
@file:JvmName("TextExtKt")

package app.checkout5

fun String.reorderSkuParts(
    brand: String?
): String {
    val tokens = split(" ")
    // For example, "A B C" gives "A-C-C-B", or "A-X-C-B" with brand "X"; a string with two or
    // fewer tokens is returned unchanged.
    return if (tokens.size > 2) {
        "${tokens[0]}-${brand?.takeIf(String::isNotBlank) ?: tokens.last()}-${tokens[2]}-${tokens[1]}"
    } else {
        this
    }
}

fun String.firstToken() = split(" ").first()
