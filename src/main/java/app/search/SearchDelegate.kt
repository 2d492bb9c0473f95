package app.search

/**
 * The screen's search, bound once per screen by app.screen3.ScreenBindingsModule.
 */
interface SearchDelegate
