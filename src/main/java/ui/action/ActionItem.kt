/*
 * A navigation action packaged as a Parcelable product module, with its position passed as the
 * only next id; writeToParcel and CREATOR must keep the same field order.
 */
package ui.action

import android.os.Parcel
import android.os.Parcelable
import app.resources4.StringIds as StyleIds
import navigation.NavigationModel
import app.productdetail.ProductModuleModel

class ActionItem(
    override val action: NavigationModel,
    private val position: Int
) : ProductModuleModel(
    referenceModel = action,
    styleId = StyleIds.actionItem,
    nextIds = listOf(position)
) {
    /**
     * Writes the action first, then the position, the order createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(action, flags);
        dest.writeInt(position);

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionItem> = object : Parcelable.Creator<ActionItem> {
            // The non-null assertion throws if the parcel holds a null action.
            override fun createFromParcel(parcel: Parcel): ActionItem = ActionItem(
                parcel.readParcelable(ActionItem::class.java.classLoader)!!,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<ActionItem?> = arrayOfNulls(size)
        }
    }
}
