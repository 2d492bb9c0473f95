/*
 * Lists the related-product relation kinds, whose JSON names match the constant names.
 */
package app.product3

import com.google.gson.annotations.SerializedName

enum class RelatedProductType(val value: String) {
  @SerializedName("IXNOTOR")
  IXNOTOR("IXNOTOR"),

  @SerializedName("ONESHOT")
  ONESHOT("ONESHOT");
}
