package app.product2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * A service contract that can be bought with a product. [slugName] and [slugDetail] make the
 * contract's page name, [warrantyCode] its term, [helpUrl] the page that explains it. A plan built
 * from a description alone stands for a list entry such as "no contract".
 */
data class ProtectionPlan(
    val description: String = "",
    val productNumber: String = "",
    val itemNumber: String = "",
    val retailPrice: BigDecimal? = null,
    val helpUrl: String = "",
    val warrantyCode: Int = 0,
    val slugName: String = "",
    val slugDetail: String = "",
    val personalizationTemplate: String? = null,
    val colorCode: String? = null,
    val sizeCode: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(productNumber)
        parcel.writeString(itemNumber)
        parcel.writeSerializable(retailPrice)
        parcel.writeString(helpUrl)
        parcel.writeInt(warrantyCode)
        parcel.writeString(slugName)
        parcel.writeString(slugDetail)
        parcel.writeString(personalizationTemplate)
        parcel.writeString(colorCode)
        parcel.writeString(sizeCode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtectionPlan> = object : Parcelable.Creator<ProtectionPlan> {
            override fun createFromParcel(source: Parcel): ProtectionPlan = ProtectionPlan(source)

            override fun newArray(size: Int): Array<ProtectionPlan?> = arrayOfNulls(size)
        }
    }
}
