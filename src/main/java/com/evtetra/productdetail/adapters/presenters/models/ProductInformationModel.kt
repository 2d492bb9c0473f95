/*
 * A parcelable product information holder whose fields default to empty strings, empty lists and a
 * null solbelioUrl. The parcel layout is seven strings, then a count and that many parcelable tabs
 * for moreInfoTabs, then the same for moreInfoPdfTabs, and ProductInformationModelCreator reads it
 * back in exactly that order. Most fields are mutable @JvmField vars, so they are plain public
 * fields, and because this is a data class, equals and hashCode follow their current values. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.evtetra.productdetail.adapters.presenters.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.evtetra.productdetail.DescInfoTab

@Keep
data class ProductInformationModel(
    @JvmField var productNumber: String = "",
    @JvmField var specialPriceText: String = "",
    @JvmField var specialPriceCode: String = "",
    @JvmField var internetSellingDescription: String = "",
    @JvmField var bulletText: String = "",
    @JvmField val shortDescription: String = "",
    @JvmField val solbelioUrl: String? = null,
    @JvmField var moreInfoTabs: List<DescInfoTab> = listOf(),
    @JvmField var moreInfoPdfTabs: List<DescInfoTab> = listOf(),
) : Parcelable {
    @SuppressLint("UnknownNullness")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productNumber)
        dest.writeString(specialPriceText)
        dest.writeString(specialPriceCode)
        dest.writeString(internetSellingDescription)
        dest.writeString(bulletText)
        dest.writeString(shortDescription)
        // solbelioUrl is the only field that may be null, so it is the only string read back
        // without !!.
        dest.writeString(solbelioUrl)
        // writeParcelable stores each tab's class name along with its data, which is why the
        // reader needs a class loader; for 2 info tabs and no PDF tabs this writes 2, two tabs,
        // then 0.
        dest.writeInt(moreInfoTabs.size)
        moreInfoTabs.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(moreInfoPdfTabs.size)
        moreInfoPdfTabs.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInformationModel> = ProductInformationModelCreator()
    }

    class ProductInformationModelCreator : Parcelable.Creator<ProductInformationModel> {
        // Tab entries are passed on as read, including null ones
        @Suppress("UNCHECKED_CAST")
        @SuppressLint("UnknownNullness")
        override fun createFromParcel(source: Parcel): ProductInformationModel {
            // Each !! throws a NullPointerException if the string read is null.
            val productNumber = source.readString()!!
            val specialPriceText = source.readString()!!
            val specialPriceCode = source.readString()!!
            val internetSellingDescription = source.readString()!!
            val bulletText = source.readString()!!
            val shortDescription = source.readString()!!
            val solbelioUrl = source.readString()
            val infoTabs = mutableListOf<DescInfoTab?>().apply {
                repeat(source.readInt()) {
                    // This class's loader is used to resolve the tab class named in the parcel.
                    add(source.readParcelable(ProductInformationModel::class.java.classLoader))
                }
            }
            val pdfTabs = mutableListOf<DescInfoTab?>().apply {
                repeat(source.readInt()) {
                    add(source.readParcelable(ProductInformationModel::class.java.classLoader))
                }
            }
            return ProductInformationModel(
                productNumber = productNumber,
                specialPriceText = specialPriceText,
                specialPriceCode = specialPriceCode,
                internetSellingDescription = internetSellingDescription,
                bulletText = bulletText,
                shortDescription = shortDescription,
                solbelioUrl = solbelioUrl,
                moreInfoTabs = infoTabs as List<DescInfoTab>,
                moreInfoPdfTabs = pdfTabs as List<DescInfoTab>,
            )
        }

        @SuppressLint("UnknownNullness")
        override fun newArray(size: Int): Array<ProductInformationModel?> {
            return arrayOfNulls(size)
        }
    }
}
