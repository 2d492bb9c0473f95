/*
 * Maps a widget id to its WidgetType by the name stored in WidgetInfoStore; a missing record or an
 * unrecognised name yields defaultType, TSV.
 */
package com.evtetra.Widget

import widget.storage.WidgetInfoStore
import product.widget.WidgetType

class WidgetTypeResolver(
    private val configurationRepository: WidgetInfoStore,
) {

    companion object {
        val defaultType = WidgetType.TSV
    }

    fun resolveType(appWidgetId: Int): WidgetType =
        when(configurationRepository.get(appWidgetId)?.widgetType){
            WidgetType.TSV.name -> WidgetType.TSV
            WidgetType.IOA.name -> WidgetType.IOA
            else -> defaultType
        }

}
