package collections

/**
 * Appends the string from all the elements separated using [separator] and using the given [prefix] and [postfix] if supplied.
 * 
 * If the collection could be huge, you can specify a non-negative value of [limit], in which case only the first [limit]
 * elements will be appended, followed by the [truncated] string (which defaults to "...").
 */
private fun <T, A : Appendable> List<T>.joinToBuffer(
    buffer: A,
    separator: CharSequence,
    prefix: CharSequence,
    postfix: CharSequence,
    limit: Int,
    truncated: CharSequence,
    transform: ((T) -> CharSequence)?,
): A {
    buffer.append(prefix)
    var count = 0
    for (index in 0 until size) {
        val element = get(index)
        // count is raised before the limit check, so a separator is written before the truncation
        // marker too. For [a, b, c] with limit 2 the result is "a, b, ...".
        if (++count > 1) buffer.append(separator)
        if (limit < 0 || count <= limit) {
            appendElement(buffer, element, transform)
        } else break
    }
    // True only when the loop broke early. An empty list or a limit of at least size adds no
    // marker. With limit 0 and a non-empty list the result is just prefix, truncated, postfix.
    if (limit in 0..<count) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}
/**
 * Creates a string from all the elements separated using [separator] and using the given [prefix] and [postfix] if supplied.
 * 
 * If the collection could be huge, you can specify a non-negative value of [limit], in which case only the first [limit]
 * elements will be appended, followed by the [truncated] string (which defaults to "...").
 */
fun <T> List<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null,
): String =
    joinToBuffer(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
/**
 * Appends [element] to [buffer], using [transform] if it is given.
 */
private fun <T> appendElement(buffer: Appendable, element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> buffer.append(transform(element))
        // A null element reaches Appendable.append(null), which writes "null".
        element == null || element is CharSequence -> buffer.append(element as? CharSequence)
        // A Char goes through the char overload, not toString.
        element is Char -> buffer.append(element)
        else -> buffer.append(element.toString())
    }
}

/**
 * Returns a list containing only elements of the original collection that are not `null`.
 * @see kotlin.sequences.filterNotNull
 */
fun <T : Any> List<T?>.filterNotNullToList(): List<T> {
    // Sized to the whole list, so the backing array never grows. Index access assumes get is
    // cheap.
    val list = ArrayList<T>(size)
    for (index in 0 until size) {
        val element = get(index)
        if (element != null) list.add(element)
    }
    return list
}

/**
 * Throws an [UnsupportedOperationException] with the given [message].
 */
fun throwUnsupportedOperationException(message: String) {
    throw UnsupportedOperationException(message)
}
