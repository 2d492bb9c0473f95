package app.source;

import app.datasource.DataSource;
import app.result.SearchResult;

/**
 * The data source bound to the brand search results (app.di2.ConverterModule binds it as
 * DataSource<SearchResult>). Nothing in the app implements it yet.
 */
public abstract class DataSourceImpl implements DataSource<SearchResult> {
}
