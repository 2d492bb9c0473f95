package search.module

import app.converter.ModuleItem

/**
 * The module a module list shows while a search is preloaded. The popular search module puts it
 * in place of its list and then pushes a SearchPreloadParams, which carries the same fixed type and
 * id ("search-preload"), so that the update lands on this module. It carries nothing else.
 */
class SearchPreloadModuleData : ModuleItem("search-preload")
