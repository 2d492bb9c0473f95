package app.product3

import app.serialization.FieldAlias

/**
 * Wire names are lowercase while constants are uppercase; Asset parcels use the constant name, not
 * value.
 */
enum class AssetType(val value: String) {
  @FieldAlias("image")
  IMAGE("image"),

  @FieldAlias("video")
  VIDEO("video"),

  @FieldAlias("attachment")
  ATTACHMENT("attachment");
}
