package app.factories

import app.converter.ModuleItem

/**
 * The marketing preference rows shown on screen, in display order: switches, carried values and
 * separators, as [MarketingPreferencesDataSourceBuilder] builds them.
 */
class MarketingPreferencesDataSource(val moduleItemList: List<ModuleItem>) {

    /** The rows, under the name the screen's mediator reads. */
    val items: List<ModuleItem>
        get() = moduleItemList
}
