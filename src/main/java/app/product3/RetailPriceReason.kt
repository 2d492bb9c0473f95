/*
 * Holds a code and a description for a retail price in mutable fields that Gson sets. equals,
 * hashCode and toString are written by hand so that both fields are compared and printed.
 */
package app.product3

import com.google.gson.annotations.SerializedName

class RetailPriceReason {
  @SerializedName("code")
  var code: String? = null

  @SerializedName("description")
  var description: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RetailPriceReason) return false

    if (code != other.code) return false
    if (description != other.description) return false

    return true
  }

  override fun hashCode(): Int {
    // A null field counts as 0, so two instances with both fields null are equal and hash alike.
    var result = code?.hashCode() ?: 0
    result = 31 * result + (description?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "RetailPriceReason(code=$code, description=$description)"
}
