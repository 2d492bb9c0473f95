/*
 * Parcelable holder for a product's full description, bullet text, title and optional web-view
 * links. The parcel layout is fixed: two strings, then a presence flag for the links, then their
 * count and each link, then the title. createFromParcel must read the fields in exactly this
 * order.
 */
package productinfo.description

import android.os.Parcel
import android.os.Parcelable
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewLinkBO as ProductInfoWebViewLink

data class ProductInfoFullDescriptionBO(
        val longDescription: String? = "",
        val bottomBulletText: String? = "",
        val clickableLinksItem: List<ProductInfoWebViewLink>? = null,
        val title: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(longDescription)
        writeString(bottomBulletText)
        // A flag of 0 marks a null list. An empty list writes 1 and a count of 0, so it comes back
        // empty rather than null.
        if (clickableLinksItem == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(clickableLinksItem.size)
            clickableLinksItem.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The title is written last and must be read after every link, or the reader would take
        // link data as the title.
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductInfoFullDescriptionBO> {
            override fun createFromParcel(parcel: Parcel): ProductInfoFullDescriptionBO {
                // String fields may come back as null even though the constructor defaults are
                // empty strings.
                val longDescription = parcel.readString()
                val bottomBulletText = parcel.readString()
                val isWebViewLinksExist = parcel.readInt()
                val clickableLinksItem = if (isWebViewLinksExist == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val clickableLinksFromParcel = ArrayList<ProductInfoWebViewLink>(size)
                    for (i in 0 until size) {
                        // Each link consumes its own fields from the same parcel in sequence,
                        // matching the order the writer used.
                        clickableLinksFromParcel.add(ProductInfoWebViewLink.CREATOR.createFromParcel(parcel))
                    }
                    clickableLinksFromParcel
                }
                val title = parcel.readString()
                return ProductInfoFullDescriptionBO(longDescription, bottomBulletText, clickableLinksItem, title)
            }

            override fun newArray(size: Int): Array<ProductInfoFullDescriptionBO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
