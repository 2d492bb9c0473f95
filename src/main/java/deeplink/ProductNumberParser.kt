/*
 * Reads product and category identifiers from link query parameters. It tries several spellings in
 * order and falls through to the next one when a value is blank.
 */
package deeplink

import android.net.Uri

object ProductNumberParser {
  @JvmStatic
  fun Uri.getProductId(): String? {
    // A blank productId falls back to the lowercase spelling, whose value is returned as is, even
    // when it is blank.
    val productNumber = getQueryParameter("productId").takeIf { !it.isNullOrBlank() }
        ?: getQueryParameter("productId".lowercase())
    return productNumber
  }

  /** The product number a link names, for callers that pass the link as an argument. */
  @JvmStatic
  fun parseProductNumber(uri: Uri): String? = uri.getProductId()

  @JvmStatic
  fun parse(uri: Uri): String? = uri.getProductId()

  @JvmStatic
  fun Uri.getCategoryId(): String? {
    // Opaque links have no query to read, so they give null.
    return if (isHierarchical) {
      getQueryParameter("sc").takeIf { !it.isNullOrBlank() }
          ?: getQueryParameter("shoppingCategory").takeIf { !it.isNullOrBlank() }
          ?: getQueryParameter("shoppingCategory".lowercase())
    } else null
  }

  @JvmStatic
  fun Uri?.isBraintreeScheme(): Boolean {
    return "jp.qvc.braintree" == this?.scheme
  }
}
