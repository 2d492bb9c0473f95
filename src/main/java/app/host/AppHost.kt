package app.host

import app.plugin.Plugin

/**
 * The app host that plugins register with; it is handed to each plugin's [Plugin.register].
 */
interface AppHost {

    /**
     * Adds the plugin to the host, so the host hands it the events it handles.
     */
    fun registerPlugin(item: Plugin)
}
