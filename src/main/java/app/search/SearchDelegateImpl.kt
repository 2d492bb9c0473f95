package app.search

import javax.inject.Inject

/**
 * The search bound for each screen.
 */
class SearchDelegateImpl @Inject constructor() : SearchDelegate
