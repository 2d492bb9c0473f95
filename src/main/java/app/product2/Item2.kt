/*
 * Holds one buyable variant of a product, identified by number, color and size codes, with its
 * stock, pricing, delivery window, optional ship date, energy label and loyalty points.
 * writeToParcel writes the fields in a fixed order and createFromParcel reads them back in exactly
 * that order, so adding or moving a field means changing both sides together.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import com.evtetra.common.model.model.EnergyLabelModel
import java.util.Date

data class Item2(
    val number: String = "",
    val colorCode: String = "",
    val sizeCode: String = "",
    var ats: AtsDetails = AtsDetails.OUT_OF_STOCK,
    val isBuyable: Boolean = false,
    val itemPricing: ItemPricing2 = ItemPricing2(),
    val deliveryDateRange: DeliveryDateRange2 = DeliveryDateRange2(),
    val advancedOrderShipDate: Date? = null,
    val energyLabel: EnergyLabelModel? = null,
    val loyaltyPoints: Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Item2> {
        override fun createFromParcel(parcel: Parcel): Item2 {
            // Arguments follow writeToParcel's write order one for one; the nested AtsDetails,
            // pricing and delivery range are read inline because they are written inline without a
            // null marker.
            return Item2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AtsDetails.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                ItemPricing2.CREATOR.createFromParcel(parcel),
                DeliveryDateRange2.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date?,
                parcel.readParcelable(Item2::class.java.classLoader),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Item2?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "Item(number=$number, colorCode=$colorCode, sizeCode=$sizeCode, ats=$ats, isBuyable=$isBuyable" +
            ", itemPricing=$itemPricing, deliveryDateRange=$deliveryDateRange" +
            ", advancedOrderShipDate=$advancedOrderShipDate, energyLabel=$energyLabel, loyaltyPoints=$loyaltyPoints)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(colorCode)
        parcel.writeString(sizeCode)
        ats.writeToParcel(parcel, flags)
        parcel.writeInt(if (isBuyable) 1 else 0)
        itemPricing.writeToParcel(parcel, flags)
        deliveryDateRange.writeToParcel(parcel, flags)
        parcel.writeSerializable(advancedOrderShipDate)
        parcel.writeParcelable(energyLabel, flags)
        parcel.writeInt(loyaltyPoints)
    }
}
