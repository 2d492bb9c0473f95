/*
 * Checkout title item holding the add-promo-code heading text, written to a Parcel as that single
 * string.
 */
package promo

import android.os.Parcel
import android.os.Parcelable

import app.converter.ModuleItem

data class PromoCodeTitleModel(val addPromoCodeTitle: String) : ModuleItem("CHECKOUT_PROMO_CODE_TITLE_MODULE_IDENTIFIER"), Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(addPromoCodeTitle)
  }

  /**
   * Returns 0 because the contents hold no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PromoCodeTitleModel> {
      override fun createFromParcel(parcel: Parcel): PromoCodeTitleModel {
        // Reads back the one string written above; a null string throws here.
        return PromoCodeTitleModel(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<PromoCodeTitleModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
