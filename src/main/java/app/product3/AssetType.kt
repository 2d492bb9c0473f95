/*
 * Lists the asset kinds, and each constant's JSON name matches its value string.
 */
package app.product3

import com.google.gson.annotations.SerializedName

enum class AssetType(val value: String) {
  @SerializedName("image")
  IMAGE("image"),

  @SerializedName("video")
  VIDEO("video"),

  @SerializedName("attachment")
  ATTACHMENT("attachment");
}
