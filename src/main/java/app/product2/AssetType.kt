/*
 * Enum of asset kinds that travels through a Parcel as its constant name, so renaming a constant
 * breaks reading parcels written with the old name.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

// This class represents the asset type

enum class AssetType:Parcelable {
        IMAGE,
        VIDEO,
        ATTACHMENT;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
        }

    override fun describeContents(): Int {
        return 0
    }

    class AssetTypeCreator: Parcelable.Creator<AssetType> {
        override fun createFromParcel(parcel: Parcel): AssetType {
            // valueOf throws IllegalArgumentException for a name with no matching constant, and
            // the !! throws if the string is null.
            return AssetType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AssetType?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetType> = AssetTypeCreator()
    }

}
