/*
 * Carries one checkable entry (identifier, description resource, list position, optional message,
 * offset flag) and moves it across Android Parcels. writeToParcel and the CREATOR are a matched
 * pair: five values written and read back in one order, with the boolean stored as an int. equals
 * and hashCode start from the CheckableItem parent's versions and then fold in all five fields.
 */
package checkout.modules

import android.os.Parcel
import android.os.Parcelable

/**
 * Module Carrying model for a checkable payment method label module.
 * @param identifier The unique identifier of this Checkable.
 * @param descriptionRes The string resource that will be used for the description text.
 * @param positionInList Used to order positioning.
 * @param additionalMessage An optional additional message.
 * @param offsetable Whether the item is offset or not.
 */
class CommonCheckableModel @JvmOverloads constructor(
        val identifier: Int,
        val descriptionRes: Int,
        val positionInList: Int,
        val additionalMessage: String? = null,
        val offsetable: Boolean = false
) : CheckableItem("CHECKOUT_PAYMENT_METHOD_LABEL_MODULE_IDENTIFIER", identifier), Parcelable {

    /**
     * Values are written by position with no tags, so any added, removed or reordered write needs
     * the same change in createFromParcel, or later fields come back shifted. Parent state is not
     * written; the constructor rebuilds it from the fixed type string and identifier.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(identifier)
        dest.writeInt(descriptionRes)
        dest.writeInt(positionInList)
        dest.writeString(additionalMessage)
        // Written as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (offsetable) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so a subclass instance never equals this class even with
        // identical fields; a null other also returns false here.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CommonCheckableModel

        if (identifier != other.identifier) return false
        if (descriptionRes != other.descriptionRes) return false
        if (positionInList != other.positionInList) return false
        if (additionalMessage != other.additionalMessage) return false
        if (offsetable != other.offsetable) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step computes 31 * result + field, so result 2 followed by identifier 5 gives 67.
        // Int overflow wraps, which is harmless for a hash.
        var result = super.hashCode()
        result = 31 * result + identifier
        result = 31 * result + descriptionRes
        result = 31 * result + positionInList
        // A null message adds 0 to the hash.
        result = 31 * result + (additionalMessage?.hashCode() ?: 0)
        result = 31 * result + offsetable.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommonCheckableModel(identifier=$identifier, descriptionRes=$descriptionRes, positionInList=$positionInList, additionalMessage=$additionalMessage, offsetable=$offsetable)"
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonCheckableModel> {
            override fun createFromParcel(parcel: Parcel): CommonCheckableModel {
                // Named arguments are still evaluated in the order written, which must match
                // writeToParcel.
                return CommonCheckableModel(
                        identifier = parcel.readInt(),
                        descriptionRes = parcel.readInt(),
                        positionInList = parcel.readInt(),
                        additionalMessage = parcel.readString(),
                        offsetable = parcel.readInt() != 0

                )
            }

            override fun newArray(size: Int): Array<CommonCheckableModel?> {
                // Returns an array of nulls of the requested size.
                return arrayOfNulls(size)
            }
        }
    }

}
