/*
 * A parcelable model for the questions-and-answers module that carries a product number and a page
 * id, registered under the module identifier passed to ModuleItem.
 */
package app.dalteren

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class DalteRenQuestionsAndAnswersModuleModel(
        val productNumber: String,
        val pageId: String
) : ModuleItem("PRODUCT_COMMUNITY_QUESTIONS_AND_ANSWERS_MODULE_IDENTIFIER") {

    /**
     * Write order must match the read order in createFromParcel: product number first, then page
     * id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productNumber)
        dest.writeString(pageId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DalteRenQuestionsAndAnswersModuleModel> = object : Parcelable.Creator<DalteRenQuestionsAndAnswersModuleModel> {
            override fun newArray(size: Int): Array<DalteRenQuestionsAndAnswersModuleModel?> = arrayOfNulls(size)

            // The not-null assertions throw if a string reads back as null, so both fields must be
            // written non-null.
            override fun createFromParcel(source: Parcel): DalteRenQuestionsAndAnswersModuleModel =
                    DalteRenQuestionsAndAnswersModuleModel(source.readString()!!, source.readString()!!)
        }
    }
}
