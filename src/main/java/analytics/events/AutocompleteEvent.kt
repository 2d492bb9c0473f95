package analytics.events

import analytics.view.AnalyticsModel
import io.constructor.data.model.common.ResultGroup

/**
 * Base of the autocomplete events: the chosen term, what the user had typed, the section the
 * suggestion came from and its result group. Fields are private, so only subclasses read them.
 */
abstract class AutocompleteEvent(
    private val searchTerm: String,
    private val originalQuery: String,
    private val sectionName: String,
    private val resultGroup: ResultGroup?,
    private val groupName: String?
) : AnalyticsModel
