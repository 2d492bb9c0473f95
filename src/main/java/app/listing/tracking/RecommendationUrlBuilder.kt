/*
 * Builds a query string with two tracking parameters, cm_re and cm_sp, from values set through
 * chained setters that each return the same builder. toUrl joins the two parts. Each part picks
 * one of three formats in the same order: sponsored first, then a listType equal to
 * RECOMMENDATIONS, then the default. Setters can be called in any order and any number of times,
 * and toUrl only reads the current state.
 */
package app.listing.tracking

class RecommendationUrlBuilder(private val moduleType: String?, componentType: String?) {

    companion object;

    private var pageName: String? = null
    private var position = 0
    /**
     * A null or empty componentType becomes ANDROID_COMPONENT, so the sponsored and default
     * placement formats never get an empty component.
     */
    private val componentType: String = componentType?.takeIf { it.isNotEmpty() } ?: "ANDROID_COMPONENT"
    private var index = 0
    private var source: String? = null
    private var listType: String? = null
    private var slot: String? = null
    private var sponsored = false
    private var section: String? = null
    private var query: String? = null

    fun toUrl(): String {
        // The result looks like /?cm_re=...&cm_sp=..., and values are inserted as they are, with
        // no URL encoding.
        return "/?" + buildRecommendationParams() + "&" + buildPlacementParams()
    }

    private fun buildRecommendationParams(): String {
        return when {
            // String.format prints the text null for a null argument, so unset fields appear as
            // null. Only pageName is replaced by undefined, and only after setPageName has been
            // called.
            sponsored -> String.format("cm_re=%s-_-%s-_-%s", pageName, section, listType)
            "RECOMMENDATIONS" == listType -> String.format(
                "cm_re=RECOMMENDATIONS-_-%s-_-%s",
                pageName,
                source
            )

            else -> String.format("cm_re=%s:%s-_-ANDROID-_-%s", moduleType, pageName, position)
        }
    }

    private fun buildPlacementParams(): String {
        // This is computed before the branch even though the RECOMMENDATIONS format does not use
        // it. For example, source a, listType null and slot b give a:b.
        val slotList = joinNonEmpty(source, listType, slot)
        return when {
            sponsored -> String.format(
                "cm_sp=%s:%s-_-%s-_-%s",
                pageName,
                section,
                joinNonEmpty(
                    query,
                    componentType,
                    index.toString()
                ),
                slotList
            )

            "RECOMMENDATIONS" == listType -> String.format(
                "cm_sp=RECOMMENDATIONS-_-%s-_-%s",
                pageName,
                slot
            )

            else -> String.format(
                "cm_sp=%s:%s-_-%s:%s-_-%s",
                moduleType,
                pageName,
                componentType,
                index,
                slotList
            )
        }
    }

    private fun joinNonEmpty(vararg values: String?): String {
        val result = values.filterNotNull()
            .filter { it.isNotEmpty() }
            .joinToString(":")
        // When every value is null or empty, this returns the placeholder undefined instead of an
        // empty string.
        return result.ifEmpty { "undefined" }
    }

    fun setListType(listType: String?): RecommendationUrlBuilder {
        this.listType = listType
        return this
    }

    fun setIndex(index: Int): RecommendationUrlBuilder {
        this.index = index
        return this
    }

    fun setSource(source: String?): RecommendationUrlBuilder {
        this.source = source
        return this
    }

    fun setSponsored(sponsored: Boolean): RecommendationUrlBuilder {
        this.sponsored = sponsored
        return this
    }

    fun setPageName(pageName: String?): RecommendationUrlBuilder {
        this.pageName = pageName.takeIf { !it.isNullOrEmpty() } ?: "undefined"
        return this
    }

    fun setQuery(query: String?): RecommendationUrlBuilder {
        this.query = query
        return this
    }

    fun setPosition(position: Int): RecommendationUrlBuilder {
        this.position = position
        return this
    }

    fun setSection(section: String?): RecommendationUrlBuilder {
        this.section = section
        return this
    }

    fun setSlot(slot: String?): RecommendationUrlBuilder {
        this.slot = slot
        return this
    }
}
