/*
 * Carries the inputs of the shipping-and-handling composable as a ModuleItem with a fixed
 * identifier. It becomes Parcelable by writing and reading its fields in one fixed order.
 */
package app.wrapper

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import app.product2.ShippingAndHandling

class PriceShippingHandlingModel(
    val shippingCharge: Double?,
    val freeShipping: Boolean,
    val shippingAndHandling: ShippingAndHandling
) : ModuleItem("PRICES_SHIP_MODULE_IDENTIFIER") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 presence flag comes before the optional double, so a null charge writes only 0 and
        // the reader returns null without reading a double.
        dest.writeInt(if (shippingCharge == null) 0 else 1)
        shippingCharge?.let { dest.writeDouble(it) }
        dest.writeInt(if (freeShipping) 1 else 0)
        dest.writeParcelable(shippingAndHandling, flags)
    }

    companion object CREATOR : Parcelable.Creator<PriceShippingHandlingModel> {
        override fun createFromParcel(parcel: Parcel): PriceShippingHandlingModel {
            // Kotlin evaluates these arguments left to right, which matches the order used by
            // writeToParcel.
            return PriceShippingHandlingModel(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
               parcel.readParcelable<ShippingAndHandling>(PriceShippingHandlingModel::class.java.classLoader) as ShippingAndHandling
            )
        }

        override fun newArray(size: Int): Array<PriceShippingHandlingModel?> {
            return arrayOfNulls(size)
        }
    }
}
