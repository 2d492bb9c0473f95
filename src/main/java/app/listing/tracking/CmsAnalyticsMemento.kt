/*
 * Holds the tracking values of one CMS module, such as page and category ids, instance numbers,
 * search details and view type, and flattens them into a Parcel and back. writeToParcel writes the
 * 21 fields in a fixed order, and MementoCreator reads them back in that same order, so the two
 * lists must change together. Strings may be null in both directions. A memento built with no
 * arguments has every int at 0 and every string null.
 */
package app.listing.tracking

import android.os.Parcel
import android.os.Parcelable

/**
 * Analytics state of a CMS module, written to and read from a [Parcel].
 */
data class CmsAnalyticsMemento(
    var contentDataPageId: String? = null,
    var pageId: String? = null,
    var contentDataCategoryId: String? = null,
    var categoryId: String? = null,
    var moduleInstanceNumber: Int = 0,
    var superModuleInstanceNumber: Int = 0,
    var breadcrumbModule: Int = 0,
    var searchTerm: String? = null,
    var numberSearchResults: String? = null,
    var didYouMeanOffered: String? = null,
    var totalNumberOfRefinements: Int = 0,
    var nDashValue: String? = null,
    var custom: String? = null,
    var featuredProducts: String? = null,
    var metaName: String? = null,
    var categoryType: String? = null,
    var originalSearchTerm: String? = null,
    var shoppingCategory: String? = null,
    var contentUrl: String? = null,
    var pageIdOfOpeningPage: String? = null,
    var viewType: Int = 0
) : Parcelable {

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's marshaled representation.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the fields to the Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here is the wire format. Each write pairs with the read at the same position
        // in createFromParcel, so inserting, removing or swapping a line without the same change
        // there shifts every later value into the wrong field. flags is not used.
        dest.writeString(contentDataPageId)
        dest.writeString(pageId)
        dest.writeString(contentDataCategoryId)
        dest.writeString(categoryId)
        dest.writeInt(moduleInstanceNumber)
        dest.writeInt(superModuleInstanceNumber)
        dest.writeInt(breadcrumbModule)
        dest.writeString(searchTerm)
        dest.writeString(numberSearchResults)
        dest.writeString(didYouMeanOffered)
        dest.writeInt(totalNumberOfRefinements)
        dest.writeString(nDashValue)
        dest.writeString(custom)
        dest.writeString(featuredProducts)
        dest.writeString(metaName)
        dest.writeString(categoryType)
        dest.writeString(originalSearchTerm)
        dest.writeString(shoppingCategory)
        dest.writeString(contentUrl)
        dest.writeString(pageIdOfOpeningPage)
        dest.writeInt(viewType)
    }

    /**
     * Holds the empty memento and the Parcelable creator.
     */
    companion object {

        /**
         * This is a single shared instance, and every field is a var, so assigning to a field of
         * EMPTY changes the value that every user of EMPTY sees.
         */
        @JvmField
        val EMPTY = CmsAnalyticsMemento()

        @JvmField
        val CREATOR: Parcelable.Creator<CmsAnalyticsMemento> = MementoCreator()
    }

    class MementoCreator : Parcelable.Creator<CmsAnalyticsMemento> {
        /**
         * Reads the values back in exactly the order writeToParcel wrote them: four strings, three
         * ints, three strings, one int, nine strings, then one int.
         */
        override fun createFromParcel(parcel: Parcel): CmsAnalyticsMemento = CmsAnalyticsMemento(
            contentDataPageId = parcel.readString(),
            pageId = parcel.readString(),
            contentDataCategoryId = parcel.readString(),
            categoryId = parcel.readString(),
            moduleInstanceNumber = parcel.readInt(),
            superModuleInstanceNumber = parcel.readInt(),
            breadcrumbModule = parcel.readInt(),
            searchTerm = parcel.readString(),
            numberSearchResults = parcel.readString(),
            didYouMeanOffered = parcel.readString(),
            totalNumberOfRefinements = parcel.readInt(),
            nDashValue = parcel.readString(),
            custom = parcel.readString(),
            featuredProducts = parcel.readString(),
            metaName = parcel.readString(),
            categoryType = parcel.readString(),
            originalSearchTerm = parcel.readString(),
            shoppingCategory = parcel.readString(),
            contentUrl = parcel.readString(),
            pageIdOfOpeningPage = parcel.readString(),
            viewType = parcel.readInt()
        )
        /**
         * Returns a null-filled array of the requested size, for unparceling typed arrays.
         */
        override fun newArray(size: Int): Array<CmsAnalyticsMemento?> = arrayOfNulls(size)
    }

}
