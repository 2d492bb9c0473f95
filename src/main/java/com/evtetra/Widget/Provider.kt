package com.evtetra.Widget

import app.resources9.ResourceIds

/**
 * Widget provider for the medium-sized product widget.
 */
class Provider : WidgetProviderBase() {

    companion object {
        /** Layout resource for the medium widget. */
        val mediumLayoutRes = ResourceIds.widgetMedium
    }

    /**
     * This size string identifies the medium widget to the base provider.
     */
    override val layoutId = mediumLayoutRes
    override val widgetName = "MEDIUM"
}
