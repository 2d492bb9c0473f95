/*
 * Holds a labelled list of spinner items, the current selection, a delivery option kind and a
 * shipping type as a checkout module, and copies it through a Parcel. writeToParcel and CREATOR
 * must keep the same field order, because values are read back by position with no tags.
 */
package app.deliveryoption

import android.os.Parcel
import android.os.Parcelable
import checkout.modules2.CheckoutModule

class DeliveryOptionSpinnerModel(
    val label: String,
    val items: List<SpinnerItem>,
    var selectedItem: SpinnerItem,
    val deliveryOptionType: DeliveryOptionType,
    val shippingType: String,
) : CheckoutModule(IDENTIFIER) {

    companion object {
        private const val IDENTIFIER = "CHECKOUT_DELIVERY_OPTION_PULL_DOWN_MENU_MODULE_IDENTIFIER"

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOptionSpinnerModel> {
            // Reads label, item count, that many items, the selected item, the enum name and
            // shipping type; a null string throws on the non-null assertion.
            override fun createFromParcel(parcel: Parcel): DeliveryOptionSpinnerModel {
                return DeliveryOptionSpinnerModel(
                    parcel.readString()!!,
                    ArrayList<SpinnerItem>().apply {
                        val count = parcel.readInt()
                        repeat(count) {
                            add(SpinnerItem.CREATOR.createFromParcel(parcel))
                        }
                    },
                    SpinnerItem.CREATOR.createFromParcel(parcel),
                    enumValueOf(parcel.readString()!!),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<DeliveryOptionSpinnerModel?> =
                arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The CheckoutModule part must match too, and the javaClass check keeps subclasses from
        // comparing equal.
        if (!super.equals(other)) return false

        other as DeliveryOptionSpinnerModel

        if (label != other.label) return false
        if (items != other.items) return false
        if (selectedItem != other.selectedItem) return false
        if (deliveryOptionType != other.deliveryOptionType) return false
        if (shippingType != other.shippingType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + selectedItem.hashCode()
        result = 31 * result + deliveryOptionType.hashCode()
        result = 31 * result + shippingType.hashCode()
        return result
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(label)
        // The count comes before the items so the reader knows how many to read; for two items the
        // stream holds 2 and then six strings.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        selectedItem.writeToParcel(parcel, flags)
        // Written as the constant name, not its string value; enumValueOf throws for a name with
        // no matching constant, so renaming a constant makes parcels that hold the old name
        // unreadable.
        parcel.writeString(deliveryOptionType.name)
        parcel.writeString(shippingType)
    }
}
