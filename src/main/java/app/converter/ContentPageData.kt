package app.converter

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are mutable and take part in equals and hashCode. Changing one after use as a map key
 * or set member breaks lookup.
 */
class ContentPageData(
        var pageId: String? = null,
        var pageType: String? = null,
        var keywords: String? = null,
        var pageTitle: String? = null,
        var requestType: String? = null,
        var refinement: String? = null,
        var queryPath: String? = null,
        var categoryId: String? = null,
        var numberOfValidModules: Int = 0,
        var refinementSoldeLioParameter: String? = null,
        var collectionId: String? = null,
        var moduleDataList: MutableList<ModuleItem> = arrayListOf()
) : Parcelable {

    /**
     * 0 means no file descriptors are written to the parcel.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPageData) return false

        if (pageId != other.pageId) return false
        if (pageType != other.pageType) return false
        if (keywords != other.keywords) return false
        if (pageTitle != other.pageTitle) return false
        if (requestType != other.requestType) return false
        if (refinement != other.refinement) return false
        if (queryPath != other.queryPath) return false
        if (categoryId != other.categoryId) return false
        if (numberOfValidModules != other.numberOfValidModules) return false
        if (refinementSoldeLioParameter != other.refinementSoldeLioParameter) return false
        if (collectionId != other.collectionId) return false
        if (moduleDataList != other.moduleDataList) return false

        return true
    }

    /**
     * Null fields add 0 and each step multiplies by 31. A default instance hashes to 1, because
     * only the empty list adds anything (its hashCode is 1).
     */
    override fun hashCode(): Int {
        var result = pageId?.hashCode() ?: 0
        result = 31 * result + (pageType?.hashCode() ?: 0)
        result = 31 * result + (keywords?.hashCode() ?: 0)
        result = 31 * result + (pageTitle?.hashCode() ?: 0)
        result = 31 * result + (requestType?.hashCode() ?: 0)
        result = 31 * result + (refinement?.hashCode() ?: 0)
        result = 31 * result + (queryPath?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + numberOfValidModules
        result = 31 * result + (refinementSoldeLioParameter?.hashCode() ?: 0)
        result = 31 * result + (collectionId?.hashCode() ?: 0)
        result = 31 * result + moduleDataList.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "ContentPageData(pageId=$pageId, pageType=$pageType, keywords=$keywords, pageTitle=$pageTitle, requestType=$requestType, refinement=$refinement, queryPath=$queryPath, categoryId=$categoryId, numberOfValidModules=$numberOfValidModules, refinementSoldeLioParameter=$refinementSoldeLioParameter, collectionId=$collectionId, moduleDataList=$moduleDataList)"
    }

    /**
     * The field order here must match createFromParcel exactly. The list is written as its size,
     * then each item.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageId)
        dest.writeString(pageType)
        dest.writeString(keywords)
        dest.writeString(pageTitle)
        dest.writeString(requestType)
        dest.writeString(refinement)
        dest.writeString(queryPath)
        dest.writeString(categoryId)
        dest.writeInt(numberOfValidModules)
        dest.writeString(refinementSoldeLioParameter)
        dest.writeString(collectionId)
        dest.writeInt(moduleDataList.size)
        moduleDataList.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    companion object {

        /**
         * getEmpty always returns this one shared instance, so setting its fields changes what
         * every caller sees.
         */
        private val EMPTY = ContentPageData()

        fun getEmpty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<ContentPageData> = ContentPageCreator()
    }

    class ContentPageCreator : Parcelable.Creator<ContentPageData> {

        /**
         * readParcelable yields nullable items, so the list is built as ModuleItem? and cast. The
         * unchecked cast leaves any null entries in place.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ContentPageData {
            val pageId = parcel.readString()
            val pageType = parcel.readString()
            val keywords = parcel.readString()
            val pageTitle = parcel.readString()
            val requestType = parcel.readString()
            val refinement = parcel.readString()
            val queryPath = parcel.readString()
            val categoryId = parcel.readString()
            val numberOfValidModules = parcel.readInt()
            val refinementSoldeLioParameter = parcel.readString()
            val collectionId = parcel.readString()
            // This count, written before the items, decides how many items are read.
            val size = parcel.readInt()
            val moduleDataList = ArrayList<ModuleItem?>(size)
            for (i in 0 until size) {
                // Uses this class's loader so ModuleItem can be resolved while unparcelling.
                val moduleData = parcel.readParcelable<ModuleItem>(ContentPageData::class.java.classLoader)
                moduleDataList.add(moduleData)
            }
            return ContentPageData(
                    pageId,
                    pageType,
                    keywords,
                    pageTitle,
                    requestType,
                    refinement,
                    queryPath,
                    categoryId,
                    numberOfValidModules,
                    refinementSoldeLioParameter,
                    collectionId,
                    moduleDataList as MutableList<ModuleItem>
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ContentPageData>(size)
    }
}
