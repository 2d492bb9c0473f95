package app.result;

/**
 * A result of the brand search, as its data source (app.source.DataSourceImpl) is bound to it.
 * Nothing reads its members yet.
 */
public class SearchResult {
}
