/*
 * Holds one purchasable variant parsed by Gson and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order and puts a 0 or 1 int before
 * each nested nullable object. The Parcel constructor reads them back in that same order, which
 * works because Kotlin evaluates constructor arguments left to right. The nested pricing and
 * delivery range objects are written inline with their own layouts, without a class-name header.
 */
package app.product3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evtetra.common.model.model.EnergyLabelModel
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Item2(
        @SerializedName("number") val number: String? = null,
        @SerializedName("colorCode") val colorCode: String? = null,
        @SerializedName("sizeCode") val sizeCode: String? = null,
        @SerializedName("ats") var ats: StockStatus? = null,
        @SerializedName("buyable") val isBuyable: Boolean = false,
        @SerializedName("itemPricing") val itemPricing: ItemPricing2? = null,
        @SerializedName("deliveryDateRange") val deliveryDateRange: DurationRange? = null,
        @SerializedName("advancedOrderShipDate") val advancedOrderShipDate: Date? = null,
        @SerializedName("energyLabel") val energyLabel: EnergyLabelModel? = null,
        @SerializedName("loyaltyPoints") val loyaltyPoints: Int = -1) : Parcelable {

    /**
     * A flag of 0 means null; otherwise the enum name follows, and valueOf throws if that name
     * matches no StockStatus constant.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else StockStatus.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ItemPricing2.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<DurationRange>().createFromParcel(parcel),
            parcel.readSerializable() as Date?,
            parcel.readParcelable<EnergyLabelModel>(Item2::class.java.classLoader),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(colorCode)
        parcel.writeString(sizeCode)

        // ats is a var, so it is copied to a local first; the null check and the name read then
        // see the same value.
        val stockStatus = ats
        if (stockStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(stockStatus.name)
        }

        parcel.writeInt(if (isBuyable) 1 else 0)

        if (itemPricing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemPricing.writeToParcel(parcel, flags)
        }

        if (deliveryDateRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryDateRange.writeToParcel(parcel, flags)
        }

        // The date and the energy label each carry their own null marker, so they need no 0/1
        // flag. The label is written with its class name and read back with Item2's class loader.
        parcel.writeSerializable(this.advancedOrderShipDate)
        parcel.writeParcelable(energyLabel, flags)
        parcel.writeInt(loyaltyPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item2> {
        override fun createFromParcel(parcel: Parcel): Item2 {
            return Item2(parcel)
        }

        override fun newArray(size: Int): Array<Item2?> {
            return arrayOfNulls(size)
        }
    }
}
