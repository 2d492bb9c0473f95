/*
 * Holds a product's availability data, mapped from JSON keys by Gson, and moves it between Android
 * components through a Parcel. writeToParcel and CREATOR must handle the fields in the same order,
 * so a field added to one needs the same position in the other.
 */
package com.evtetra.model.jsonTypes.ProductTypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Availability(
    @SerializedName("Available")
    private val available: String? = "",
    @SerializedName("ColorCount")
    private val colorCount: String? = null,
    @SerializedName("OverallAvailabilityCode")
    private val overallAvailabilityCode: String? = "",
    @SerializedName("ProductAvailability")
    private val productAvailability: List<ProductAvailability>? = null,
    @SerializedName("QTYLimit")
    private val qtyLimit: String? = null,
    @SerializedName("SizeCount")
    private val sizeCount: String? = null
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<Availability> {
        override fun createFromParcel(parcel: Parcel): Availability {
            val available: String? = parcel.readString()
            val colorCount: String? = parcel.readString()
            val overallAvailabilityCode: String? = parcel.readString()
            // The presence flag is read before the count, matching the write order. A list of two
            // entries arrives as 1, then 2, then two elements. ProductAvailability.CREATOR must
            // consume each element exactly as its writeToParcel wrote it, or every later field
            // shifts.
            val productAvailability: List<ProductAvailability>? = if(parcel.readInt() == 0) null else List(parcel.readInt()) { ProductAvailability.CREATOR.createFromParcel(parcel) }
            val qtyLimit: String? = parcel.readString()
            val sizeCount: String? = parcel.readString()
            // Values are passed explicitly, so a null read back stays null rather than taking a
            // constructor default.
            return Availability(available, colorCount, overallAvailabilityCode, productAvailability, qtyLimit, sizeCount)
        }

        override fun newArray(size: Int): Array<Availability?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(available)
        dest.writeString(colorCount)
        dest.writeString(overallAvailabilityCode)
        // A leading 0 marks a null list, 1 a present one followed by its size
        productAvailability?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { productAvailability ->
                productAvailability.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeString(qtyLimit)
        dest.writeString(sizeCount)
    }
}
