/*
 * Parcels a product set configuration together with its member list: the CardinalityType comes
 * first, then a member count, then each SetMember in list order. createFromParcel reads the same
 * sequence back, delegating each element to that type's CREATOR.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

// Configuration of a product set together with its members


data class ProductSetModel(val configuration : CardinalityType,
                           val members : List<SetMember>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        configuration.writeToParcel(parcel, flags)

        // The count tells the reader how many SetMember records follow; three members write 3 and
        // then three records, and an empty list writes only 0.
        parcel.writeInt(members.size)

        members.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProductSetModelCreator : Parcelable.Creator<ProductSetModel> {
        override fun createFromParcel(parcel: Parcel): ProductSetModel {
            val cardinality = CardinalityType.CREATOR.createFromParcel(parcel)
            val setMemberSize = parcel.readInt()

            val setMembers = ArrayList<SetMember>(setMemberSize)

            for (i in 0 until setMemberSize) {
                val set = SetMember.CREATOR.createFromParcel(parcel)
                setMembers.add(set)
            }

            return ProductSetModel(cardinality, setMembers)
        }

        override fun newArray(size: Int): Array<ProductSetModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSetModel> = ProductSetModelCreator()
    }
}
