/*
 * Describes one product inside a set: its position, quantity, the attribute types fixed for it and
 * the product itself. The parcel holds the two ints, a count of locked styles, each style, then
 * the product, and the helpers check whether colors or sizes are locked or present.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

data class SetMember(
    val sequenceId: Int,
    val quantity: Int,
    val lockedStyles: List<AttributeType>,
    val product: ProductModel
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SetMember> {
        override fun createFromParcel(parcel: Parcel): SetMember {
            val sequenceId = parcel.readInt()
            val quantity = parcel.readInt()

            // The count written by writeToParcel says how many AttributeType entries follow; with
            // 2, two are read before the product.
            val countOfStyles = parcel.readInt()
            val styles = mutableListOf<AttributeType>()
            repeat(countOfStyles) {
                styles.add(AttributeType.createFromParcel(parcel))
            }

            val product = ProductModel.CREATOR.createFromParcel(parcel)

            return SetMember(sequenceId, quantity, styles, product)
        }

        override fun newArray(size: Int): Array<SetMember?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sequenceId)
        parcel.writeInt(quantity)
        parcel.writeInt(lockedStyles.size)
        lockedStyles.forEach { it.writeToParcel(parcel, flags) }
        product.writeToParcel(parcel, flags)
    }

    val isColorsLocked: Boolean
        get() = lockedStyles.contains(AttributeType.COLORS)

    fun hasColors(): Boolean {
        // Looks the entry up by its string key; a missing entry and an empty one both give false.
        val colors = product.styles["COLORS"]
        return colors?.isNotEmpty() == true
    }

    val isSizesLocked: Boolean
        get() = lockedStyles.contains(AttributeType.SIZES)

    fun hasSizes(): Boolean {
        val sizes = product.styles["SIZES"]
        return sizes?.isNotEmpty() == true
    }
}
