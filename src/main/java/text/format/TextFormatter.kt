package text.format

/**
 * Turns an item into the text shown for it, e.g. a product's display name.
 */
interface TextFormatter<T> {
    fun format(item: T): String
}
