package app.tracking5

/**
 * The context data of a product page view sent with the Adobe state call. Fields left null are not
 * sent; a field named for two variables (eVar37Prop37) fills both.
 */
class PageViewDetails(
    private val url: String? = null,
    private val channel: String? = null,
    private val queryText: String? = null,
    private val eVar22: String? = null,
    private val subRegion: String? = null,
    private val pageName: String? = null,
    private val pageType: String? = null,
    private val subSection: String? = null,
    private val section: String? = null,
    private val eVar1: String? = null,
    private val region: String? = null,
    private val subSite: String? = null,
    private val pageSubType: String? = null,
    private val blueCoreNumber: String? = null,
    private val events: String? = null,
    private val prop18: String? = null,
    private val prop1: String? = null,
    private val prop45: String? = null,
    private val essentialProduct: String? = null,
    private val dataManager: String? = null,
    private val eVar59: String? = null,
    private val eVar60: String? = null,
    private val eVar51: String? = null,
    private val eVar52: String? = null,
    private val eVar37Prop37: String? = null,
    private val eVar38Prop38: String? = null,
    private val eVar8: String? = null,
    private val eVar47: String? = null,
    private val searchSource: String? = null,
    private val internalSearchTerm: String? = null,
    private val searchTerm: String? = null,
    private val searchType: String? = null,
    private val searchResults: String? = null,
    private val criteoExclude: String? = null,
    private val criteoTransactionId: String? = null,
) {
    fun toContextData(): Map<String, String> = contextDataOf(
        "url" to url,
        "channel" to channel,
        "queryText" to queryText,
        "eVar22" to eVar22,
        "subRegion" to subRegion,
        "pageName" to pageName,
        "pageType" to pageType,
        "subSection" to subSection,
        "section" to section,
        "eVar1" to eVar1,
        "region" to region,
        "subSite" to subSite,
        "pageSubType" to pageSubType,
        "blueCoreNumber" to blueCoreNumber,
        "&&events" to events,
        "prop18" to prop18,
        "prop1" to prop1,
        "prop45" to prop45,
        "essentialProduct" to essentialProduct,
        "dataManager" to dataManager,
        "eVar59" to eVar59,
        "eVar60" to eVar60,
        "eVar51" to eVar51,
        "eVar52" to eVar52,
        "eVar37" to eVar37Prop37,
        "prop37" to eVar37Prop37,
        "eVar38" to eVar38Prop38,
        "prop38" to eVar38Prop38,
        "eVar8" to eVar8,
        "eVar47" to eVar47,
        "searchSource" to searchSource,
        "internalSearchTerm" to internalSearchTerm,
        "searchTerm" to searchTerm,
        "searchType" to searchType,
        "searchResults" to searchResults,
        "criteoExclude" to criteoExclude,
        "criteoTransactionId" to criteoTransactionId,
    )
}

/** The pairs whose value is set, in the order given. */
internal fun contextDataOf(vararg entries: Pair<String, String?>): Map<String, String> {
    val data = LinkedHashMap<String, String>()
    for ((key, value) in entries) {
        if (value != null) {
            data[key] = value
        }
    }
    return data
}
