package explanatorymessage

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

/**
 * The explanatory message row of a product's reviews: the message text under an icon. The
 * source module name is the row's module type (and id), as analytics reports it.
 */
class ExplanatoryMessageModel(
    val sourceModuleForAnalytics: String,
    val iconResId: Int,
    val explanatoryMessage: String,
) : ModuleItem() {
    init {
        moduleType = sourceModuleForAnalytics
        moduleId = moduleType
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sourceModuleForAnalytics)
        dest.writeInt(iconResId)
        dest.writeString(explanatoryMessage)
    }

    companion object CREATOR : Parcelable.Creator<ExplanatoryMessageModel> {
        override fun createFromParcel(parcel: Parcel): ExplanatoryMessageModel =
            ExplanatoryMessageModel(
                sourceModuleForAnalytics = parcel.readString().orEmpty(),
                iconResId = parcel.readInt(),
                explanatoryMessage = parcel.readString().orEmpty(),
            )

        override fun newArray(size: Int): Array<ExplanatoryMessageModel?> = arrayOfNulls(size)
    }
}
