package app.events5

/** A plugin's saved view state as the cache stores it: the same object as [plugin.ViewState]. */
typealias ViewStateModel = plugin.ViewState
