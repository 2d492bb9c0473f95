package app.search;

import app.source.SearchHistoryStore;

/**
 * The search history store bound for the search screens.
 */
public class SearchHistoryStoreImpl implements SearchHistoryStore {
}
