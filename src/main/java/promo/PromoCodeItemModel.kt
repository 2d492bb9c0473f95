/*
 * Checkout list item for one cart voucher, with a checked flag that can change, which can be
 * written to and read from a Parcel.
 */
package promo

import android.os.Parcel
import android.os.Parcelable

import voucher.CartVoucherBO
import checkout.modules2.CheckoutModule

/**
 * Because isChecked is a constructor property of a data class, changing it changes equals and
 * hashCode.
 */
data class PromoCodeItemModel(private val initiatorId: Int, val cartVoucherBO: CartVoucherBO, private var isChecked: Boolean, val titleDescription: String) : CheckoutModule("CHECKOUT_PROMO_CODE_ITEM_MODULE_IDENTIFIER"), Parcelable {

  fun setChecked(checked: Boolean) {
    isChecked = checked
  }

  fun isChecked(): Boolean {
    return isChecked
  }

  /**
   * Field order here must match the read order in createFromParcel, and the boolean is written as
   * 1 or 0.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(initiatorId)
    dest.writeParcelable(cartVoucherBO, flags)
    dest.writeInt(if (isChecked) 1 else 0)
    dest.writeString(titleDescription)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PromoCodeItemModel> {
      override fun createFromParcel(parcel: Parcel): PromoCodeItemModel {
        // Reads fields in write order; the voucher and title are forced non-null, so a parcel
        // missing either one throws.
        return PromoCodeItemModel(
            parcel.readInt(),
            parcel.readParcelable(PromoCodeItemModel::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<PromoCodeItemModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
