/*
 * Wraps a list of tags as a module item and writes it to a Parcel as a count followed by each
 * tag's own fields. It rebuilds the list by reading the count and then that many tags, in the same
 * order.
 */
package com.evtetra.v2.pdp.modules.tag

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class ProductTagsModel(
    val tagNameList: List<TagModel>
) : ModuleItem("PRODUCT_TAGS_MODULE_IDENTIFIER") {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many tags to read; an empty list
        // writes just 0.
        dest.writeInt(tagNameList.size)
        tagNameList.forEach { tag ->
            tag.writeToParcel(dest, flags)
        }
    }

    companion object {

        private class ProductTagsModelCreator : Parcelable.Creator<ProductTagsModel> {
            override fun createFromParcel(parcel: Parcel): ProductTagsModel {
                return ProductTagsModel(
                    List(parcel.readInt()) {
                        TagModel.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<ProductTagsModel?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProductTagsModel> = ProductTagsModelCreator()
    }
}
