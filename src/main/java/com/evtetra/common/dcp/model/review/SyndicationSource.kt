package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import app.serialization.FieldAlias
import app.serialization.SerializeControl

/**
 * Both fields are required constructor arguments with no default, although either may be null.
 */
data class SyndicationSource(
    @FieldAlias("LogoImageUrl") @SerializeControl private var logoImageUrl: String?,
    @FieldAlias("Name") @SerializeControl private var name: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SyndicationSource> {
        override fun createFromParcel(parcel: Parcel): SyndicationSource {
            return SyndicationSource(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SyndicationSource?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order is logoImageUrl then name, matching createFromParcel; changing one side alone
     * would swap the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(logoImageUrl)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
