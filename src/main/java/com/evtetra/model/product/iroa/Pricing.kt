/*
 * Carries a product's price fields as Gson reads them from JSON: min and max prices, special price
 * with its text, code and type, retail and base prices, and tax status. The fields are public
 * mutable @JvmField vars, so Java code reads them directly. writeToParcel writes every field in
 * declaration order, and CREATOR reads them back in exactly that order. Nullable Doubles and the
 * nested SpecialPriceType each carry an int presence flag before the value. Adding, removing or
 * reordering a field needs the same change on both sides.
 */
package com.evtetra.model.product.iroa

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pricing(
    @SerializedName("qvcMinPrice")
    @JvmField
    var qvcMinPrice: Double? = null,

    @SerializedName("qvcMaxPrice")
    @JvmField
    var qvcMaxPrice: Double? = null,

    @SerializedName("specialPriceText")
    @JvmField
    var specialPriceText: String? = null,

    @SerializedName("specialPriceCode")
    @JvmField
    var specialPriceCode: String? = null,

    @SerializedName("specialPrice")
    @JvmField
    var specialPrice: Double? = null,

    @SerializedName("retailPrice")
    @JvmField
    var retailPrice: Double? = null,

    @SerializedName("basePriceText")
    @JvmField
    var basePriceText: String? = null,

    @SerializedName("currentSellingMinPrice")
    @JvmField
    var currentSellingMinPrice: Double? = null,

    @SerializedName("currentSellingMaxPrice")
    @JvmField
    var currentSellingMaxPrice: Double? = null,

    @SerializedName("suppressedQvcPriceIndicator")
    @JvmField
    var suppressedQvcPriceIndicator: String? = null,

    @SerializedName("minimumBasePrice")
    @JvmField
    var minimumBasePrice: Double? = null,

    @SerializedName("maximumBasePrice")
    @JvmField
    var maximumBasePrice: Double? = null,

    @SerializedName("taxableStatus")
    @JvmField
    var taxableStatus: String? = null,

    @SerializedName("specialPriceType")
    @JvmField
    var specialPriceType: SpecialPriceType? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableDouble(qvcMinPrice)
        parcel.writeNullableDouble(qvcMaxPrice)
        parcel.writeString(specialPriceText)
        parcel.writeString(specialPriceCode)
        parcel.writeNullableDouble(specialPrice)
        parcel.writeNullableDouble(retailPrice)
        parcel.writeString(basePriceText)
        parcel.writeNullableDouble(currentSellingMinPrice)
        parcel.writeNullableDouble(currentSellingMaxPrice)
        parcel.writeString(suppressedQvcPriceIndicator)
        parcel.writeNullableDouble(minimumBasePrice)
        parcel.writeNullableDouble(maximumBasePrice)
        parcel.writeString(taxableStatus)
        // Copying the mutable property into a local lets the null check smart-cast it, which a var
        // property does not allow.
        val specialPriceType = specialPriceType
        // A flag of 0 means absent; a flag of 1 means SpecialPriceType's own parcel data follows.
        // CREATOR's last argument mirrors this by testing readInt() != 0.
        if (specialPriceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            specialPriceType.writeToParcel(parcel, flags)
        }
    }

    // Writes a presence flag (0 or 1) followed by the value when present.
    private fun Parcel.writeNullableDouble(value: Double?) {
        // For example, null writes only the int 0, while 12.5 writes the int 1 and then 12.5. The
        // reader must take the flag first to know whether a double follows.
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Reads a value written with a leading presence flag.
        private fun Parcel.readNullableDouble(): Double? =
            if (readInt() == 0) null else readDouble()

        @JvmField
        val CREATOR = object : Parcelable.Creator<Pricing> {
            override fun createFromParcel(parcel: Parcel): Pricing {
                // The arguments are positional in constructor order, which matches the write
                // order; the third read, for instance, fills specialPriceText. Using readString
                // where a flagged Double was written would shift every later field.
                return Pricing(
                    parcel.readNullableDouble(),
                    parcel.readNullableDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readNullableDouble(),
                    parcel.readNullableDouble(),
                    parcel.readString(),
                    parcel.readNullableDouble(),
                    parcel.readNullableDouble(),
                    parcel.readString(),
                    parcel.readNullableDouble(),
                    parcel.readNullableDouble(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) SpecialPriceType.CREATOR.createFromParcel(parcel) as SpecialPriceType else null
                )
            }

            override fun newArray(size: Int): Array<Pricing?> {
                return arrayOfNulls(size)
            }
        }
    }
}
