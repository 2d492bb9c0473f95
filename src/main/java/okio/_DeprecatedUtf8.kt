/*
 * Forwards the older object-style calls to the utf8Size extensions, which count the bytes of a
 * string's UTF-8 encoding.
 */
package okio

@Deprecated(
  message = "use extension functions on Utf8 directly."
)
object _DeprecatedUtf8 {
  @Deprecated(
    message = "moved to extension function"
  )
  fun size(string: String): Long = string.utf8Size()

  @Deprecated(
    message = "moved to extension function"
  )
  fun size(string: String, beginIndex: Int, endIndex: Int): Long =
      string.utf8Size(beginIndex, endIndex)
}
