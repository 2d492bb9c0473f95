/*
 * Describes one delivery choice: an id, a chosen date string, the available dates, time slots and
 * days, the chosen time and day, and a list of items. It parcels its own fields and then delegates
 * to DeliveryTimeBO and DeliveryDayBO for the nested objects. CREATOR rebuilds those objects by
 * calling the same classes' CREATORs in exactly the same order. Equality, hashing and toString
 * cover all nine fields, including the private shipmentDescription, and UNSPECIFIED_DATE is the
 * default deliveryDate.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcel
import android.os.Parcelable

class DeliveryOptionBO(
    var id: String,
    var deliveryDate: String = UNSPECIFIED_DATE,
    private var shipmentDescription: String = "",
    var deliveryDates: List<String> = listOf(),
    var deliveryTimes: List<DeliveryTimeBO> = listOf(),
    var deliveryDays: List<DeliveryDayBO> = listOf(),
    var deliveryTime: DeliveryTimeBO,
    var deliveryDay: DeliveryDayBO,
    var items: List<LineItemBO> = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(deliveryDate)
        dest.writeString(shipmentDescription)
        dest.writeStringList(deliveryDates)

        // The time and day lists are written inline as a count followed by each element's fields,
        // with no type marker, so the reader must know the element type and the count. For
        // example, two times and one day write 2, the four strings of the times, 1, then the day's
        // three strings.
        dest.writeInt(deliveryTimes.size)
        deliveryTimes.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(deliveryDays.size)
        deliveryDays.forEach {
            it.writeToParcel(dest, flags)
        }

        // The selected time and day follow the lists with no count, since both are required
        // constructor values.
        deliveryTime.writeToParcel(dest, flags)
        deliveryDay.writeToParcel(dest, flags)

        dest.writeInt(items.size)
        items.forEach {
            // Items go through writeParcelable, which records each object's class along with its
            // fields, unlike the inline lists above.
            dest.writeParcelable(it, flags)
        }
    }

    /**
     * Lists are compared with Kotlin ==, so both element order and element equality must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryOptionBO) return false

        if (id != other.id) return false
        if (deliveryDate != other.deliveryDate) return false
        if (shipmentDescription != other.shipmentDescription) return false
        if (deliveryDates != other.deliveryDates) return false
        if (deliveryTimes != other.deliveryTimes) return false
        if (deliveryDays != other.deliveryDays) return false
        if (deliveryTime != other.deliveryTime) return false
        if (deliveryDay != other.deliveryDay) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + deliveryDate.hashCode()
        result = 31 * result + shipmentDescription.hashCode()
        result = 31 * result + deliveryDates.hashCode()
        result = 31 * result + deliveryTimes.hashCode()
        result = 31 * result + deliveryDays.hashCode()
        result = 31 * result + deliveryTime.hashCode()
        result = 31 * result + deliveryDay.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryOptionBO(id=$id, deliveryDate=$deliveryDate, shipmentDescription=$shipmentDescription, deliveryDates=$deliveryDates, deliveryTimes=$deliveryTimes, deliveryDays=$deliveryDays, deliveryTime=$deliveryTime, deliveryDay=$deliveryDay, items=$items)"
    }

    companion object {
        const val UNSPECIFIED_DATE = "1970-01-01"
        const val UNAVAILABLE = "UNAVAILABLE"

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryOptionBO> = object : Parcelable.Creator<DeliveryOptionBO> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): DeliveryOptionBO {
                val id = source.readString()!!
                val date = source.readString()!!
                val shipmentDescription = source.readString()!!
                // createStringArrayList pairs with the writeStringList call in writeToParcel.
                val dates = source.createStringArrayList()!!

                val timesCount = source.readInt()
                // A count of 0 makes 1..0 an empty range, so the loop adds nothing and the list
                // stays empty.
                val times = ArrayList<DeliveryTimeBO>(timesCount)
                (1..timesCount).forEach {
                    times.add(DeliveryTimeBO.CREATOR.createFromParcel(source))
                }

                val daysCount = source.readInt()
                val days = ArrayList<DeliveryDayBO>(daysCount)
                (1..daysCount).forEach {
                    days.add(DeliveryDayBO.CREATOR.createFromParcel(source))
                }

                val time = DeliveryTimeBO.CREATOR.createFromParcel(source)
                val day = DeliveryDayBO.CREATOR.createFromParcel(source)

                // Items are kept as read, including null entries from the parcel
                val itemsCount = source.readInt()
                val items = ArrayList<LineItemBO?>(itemsCount)
                (1..itemsCount).forEach {
                    // The class loader of DeliveryOptionBO is passed so that the class recorded
                    // for each item can be resolved during unparcelling.
                    items.add(source.readParcelable(DeliveryOptionBO::class.java.classLoader))
                }

                return DeliveryOptionBO(
                    id,
                    date,
                    shipmentDescription,
                    dates,
                    times,
                    days,
                    time,
                    day,
                    items as List<LineItemBO>
                )
            }

            override fun newArray(size: Int): Array<DeliveryOptionBO?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * EMPTY pairs empty strings and lists with UNSPECIFIED_DATE and the EMPTY time and day,
         * and it is a single shared instance with mutable fields.
         */
        @JvmField
        val EMPTY = DeliveryOptionBO(
            id = "",
            deliveryDate = UNSPECIFIED_DATE,
            shipmentDescription = "",
            deliveryDates = listOf(),
            deliveryTimes = listOf(),
            deliveryDays = listOf(),
            deliveryTime = DeliveryTimeBO.EMPTY,
            deliveryDay = DeliveryDayBO.EMPTY,
            items = listOf()
        )
    }
}
