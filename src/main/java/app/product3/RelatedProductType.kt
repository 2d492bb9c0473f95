package app.product3

import app.serialization.FieldAlias

/**
 * The alias and value match the constant name; a wire string not listed here has no constant.
 */
enum class RelatedProductType(val value: String) {
  @FieldAlias("IXNOTOR")
  IXNOTOR("IXNOTOR"),

  @FieldAlias("ONESHOT")
  ONESHOT("ONESHOT");
}
