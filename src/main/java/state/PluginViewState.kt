package state

/** A plugin's saved view state: the same object as [plugin.ViewState]. */
typealias PluginViewState = plugin.ViewState
