/*
 * Names the kinds an asset's typeCode can take, and Gson maps each JSON string to a constant
 * through its SerializedName. That name equals both the constant name and its value. Asset parcels
 * these constants by name and restores them with valueOf, so renaming a constant changes the JSON
 * it accepts as well as what it can read back.
 */
package app.product3

import com.google.gson.annotations.SerializedName

enum class ImageViewType(val value: String) {
  @SerializedName("Regular")
  Regular("Regular"),

  @SerializedName("Swatch")
  Swatch("Swatch"),

  @SerializedName("Zoom")
  Zoom("Zoom"),

  @SerializedName("THUMBNAIL_IMAGE")
  THUMBNAIL_IMAGE("THUMBNAIL_IMAGE"),

  @SerializedName("LLCMSFLASH")
  LLCMSFLASH("LLCMSFLASH"),

  @SerializedName("LLSHOWCLIP")
  LLSHOWCLIP("LLSHOWCLIP"),

  @SerializedName("SHOWCLIP")
  SHOWCLIP("SHOWCLIP"),

  @SerializedName("PDINC")
  PDINC("PDINC"),

  @SerializedName("DSCLHTML")
  DSCLHTML("DSCLHTML"),

  @SerializedName("MOREINFOTAB")
  MOREINFOTAB("MOREINFOTAB"),

  @SerializedName("SIZEGUIDE")
  SIZEGUIDE("SIZEGUIDE"),

  @SerializedName("MOREINFOPDF")
  MOREINFOPDF("MOREINFOPDF"),

  @SerializedName("INGHTML")
  INGHTML("INGHTML"),

  @SerializedName("GRMTSPEC")
  GRMTSPEC("GRMTSPEC"),

  @SerializedName("INGREDIENTS")
  INGREDIENTS("INGREDIENTS");
}
