/*
 * Holds a CMS page's identity, query parts, module list and display fields, and passes between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order and
 * ContentPageCreator reads them back in that same order, so the two must change together. equals,
 * hashCode and toString name the first twelve fields directly and cover the rest through extras().
 * text, items, modules, sort and facet are views over other fields, so assigning items or modules
 * replaces moduleDataList.
 */
package app.converter

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor parameter text is not a property itself; it only seeds the backing field of the
 * text property declared below, so the getter's fallback still applies when it is null.
 */
class BreadcrumbData(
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
        var moduleDataList: MutableList<ModuleItem> = arrayListOf(),
        var pageName: String? = null,
        var seoUrl: String? = null,
        var category: String? = null,
        var brand: String? = null,
        var breadcrumbText: String? = null,
        var locale: String? = null,
        var country: String? = null,
        var primaryContent: String? = null,
        var secondaryContent: String? = null,
        var name: String? = null,
        var label: String? = null,
        var pageNumber: Int = 0,
        text: String? = null,
        var title: String? = null,
        var url: String? = null,
        var content: String? = null,
        var qtl: String? = null,
        var itemCount: Int = 0
) : Parcelable {

    /**
     * The page's text as its screen shows it (the toolbar title that DefaultCmsPresenter hands on):
     * the text set on it, else the text of its header or breadcrumb module, else its page title.
     */
    var text: String? = text
        get() = field ?: breadcrumbText ?: pageTitle

    /** The page's module list under the names its readers use; all three are one list. */
    var items: MutableList<ModuleItem>
        get() = moduleDataList
        set(value) { moduleDataList = value }

    var modules: MutableList<ModuleItem>
        get() = moduleDataList
        set(value) { moduleDataList = value }

    /** The listing query's parts under the content page's names: the navigation (sort/refinement) string and the group (qtl). */
    val sort: String?
        get() = refinementSoldeLioParameter

    val facet: String?
        get() = qtl

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a BreadcrumbData is unequal, including subclasses of other types,
        // and the identity check above skips all comparisons for the same instance.
        if (other !is BreadcrumbData) return false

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
        // Lists compare element by element with each ModuleItem's equals, so two pages with equal
        // modules in the same order match.
        if (moduleDataList != other.moduleDataList) return false
        // The remaining eighteen fields are compared as one list in a fixed order. Because text
        // goes through its getter, a page with text null and breadcrumbText "Shoes" equals a page
        // with text "Shoes" and the same other fields.
        if (extras() != other.extras()) return false

        return true
    }

    /**
     * Null fields add 0 and each step multiplies by 31.
     */
    override fun hashCode(): Int {
        // The fields and their order match equals, so equal instances always produce equal hashes.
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
        result = 31 * result + extras().hashCode()
        return result
    }
    
    /**
     * Gathers every field that equals, hashCode and toString do not name one by one. A field added
     * to the class must go here, or those three methods will ignore it.
     */
    private fun extras(): List<Any?> = listOf(pageName, seoUrl, category, brand, breadcrumbText, locale,
            country, primaryContent, secondaryContent, name, label, pageNumber, text, title, url, content, qtl,
            itemCount)

    override fun toString(): String {
        return "BreadcrumbData(pageId=$pageId, pageType=$pageType, keywords=$keywords, pageTitle=$pageTitle, requestType=$requestType, refinement=$refinement, queryPath=$queryPath, categoryId=$categoryId, numberOfValidModules=$numberOfValidModules, refinementSoldeLioParameter=$refinementSoldeLioParameter, collectionId=$collectionId, moduleDataList=$moduleDataList, extras=${extras()})"
    }

    /**
     * The reader depends on this exact order: eleven strings, an int, two more strings, the module
     * count and modules, eleven strings, pageNumber, five strings, then itemCount.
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
        // The count is written before the modules so the reader knows how many entries to read
        // back.
        dest.writeInt(moduleDataList.size)
        moduleDataList.forEach {
            dest.writeParcelable(it, flags)
        }
        listOf(pageName, seoUrl, category, brand, breadcrumbText, locale, country, primaryContent, secondaryContent,
                name, label).forEach { dest.writeString(it) }
        dest.writeInt(pageNumber)
        // This writes the value of the text getter, so a null text with breadcrumbText "Shoes" is
        // written as "Shoes". The restored copy then stores "Shoes" in its own field and no longer
        // follows later changes to breadcrumbText.
        listOf(text, title, url, content, qtl).forEach { dest.writeString(it) }
        dest.writeInt(itemCount)
    }

    companion object {

        /**
         * Built once with all defaults, so getEmpty() and empty() return the same shared instance;
         * empty() can also be called statically from Java.
         */
        private val EMPTY = BreadcrumbData()

        fun getEmpty() = EMPTY

        @JvmStatic
        fun empty() = EMPTY

        @JvmField
        val CREATOR: Parcelable.Creator<BreadcrumbData> = ContentPageCreator()
    }

    class ContentPageCreator : Parcelable.Creator<BreadcrumbData> {

        /**
         * Reads the fields in the order that writeToParcel writes them; a mismatch would shift
         * every later value.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BreadcrumbData {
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
            val size = parcel.readInt()
            // Entries are read as nullable, then the whole list is cast to a list of ModuleItem
            // when it is passed to the constructor.
            val moduleDataList = ArrayList<ModuleItem?>(size)
            for (i in 0 until size) {
                // This class's class loader is passed so the stored ModuleItem classes can be
                // resolved.
                val moduleData = parcel.readParcelable<ModuleItem>(BreadcrumbData::class.java.classLoader)
                moduleDataList.add(moduleData)
            }
            // List(11) calls readString for indices 0 to 10 in order, which matches the eleven
            // strings written from pageName through label.
            val strings = List(11) { parcel.readString() }
            val pageNumber = parcel.readInt()
            val more = List(5) { parcel.readString() }
            val itemCount = parcel.readInt()
            // Arguments are positional: strings[0] to strings[10] fill pageName through label, and
            // more[0] to more[4] fill text, title, url, content and qtl.
            return BreadcrumbData(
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
                    moduleDataList as MutableList<ModuleItem>,
                    strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                    strings[7], strings[8], strings[9], strings[10], pageNumber,
                    more[0], more[1], more[2], more[3], more[4], itemCount
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<BreadcrumbData>(size)
    }
}
