package app.source;

/**
 * The search history store of the search screens (app.di2.ConverterModule binds
 * app.search.SearchHistoryStoreImpl to it). Nobody calls a member of it yet.
 */
public interface SearchHistoryStore {
}
