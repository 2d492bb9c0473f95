/*
 * Abstract base for search results that keeps the term, query, section, optional group and
 * optional ID private, and is typed as an AnalyticsModel.
 */
package app.search.results

import analytics.view.AnalyticsModel
import io.constructor.data.model.common.ResultGroup

abstract class SearchResultBase(
    private val searchTerm: String,
    private val originalQuery: String,
    private val sectionName: String,
    private val resultGroup: ResultGroup?,
    private val resultID: String?
) : AnalyticsModel
