package com.evtetra.Widget

import app.resources9.ResourceIds

/**
 * Widget provider for the small-sized product widget.
 */
class ProviderSmall : WidgetProviderBase() {

    companion object {
        /** Layout resource for the small widget. */
        val smallLayoutRes = ResourceIds.widgetSmall

        /** Layout resource for the small widget when its height is compact. */
        val smallAltLayoutRes = ResourceIds.widgetSmallCompact
    }

    override val layoutId = smallLayoutRes
    /**
     * This size string identifies the small widget to the base provider.
     */
    override val widgetName = "SMALL"
}
