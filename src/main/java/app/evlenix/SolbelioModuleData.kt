/*
 * Carries a single URL as a ModuleItem with the Solbelio identifier and makes it Parcelable.
 * writeToParcel writes only the URL and the creator reads it back, so both must keep the same
 * order.
 */
package app.evlenix

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class SolbelioModuleData(
    val solbelioUrl: String,
) : ModuleItem("SOLBELIO_MODULE_IDENTIFIER") {

    companion object CompanionObj {
        @JvmField val CREATOR = SolbelioModuleDataCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(solbelioUrl)
    }

    class SolbelioModuleDataCreator : Parcelable.Creator<SolbelioModuleData> {
        /**
         * readString()!! throws if the parcel holds a null string, because the constructor needs a
         * non-null URL.
         */
        override fun createFromParcel(parcel: Parcel) = SolbelioModuleData(parcel.readString()!!)

        override fun newArray(size: Int): Array<SolbelioModuleData?> = arrayOfNulls<SolbelioModuleData>(size)
    }
}
