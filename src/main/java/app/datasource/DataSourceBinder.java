package app.datasource;

/**
 * Makes the data source that feeds one content item into the given module or view.
 */
public interface DataSourceBinder<S extends DataSource, I extends BaseContentItem> {
    S bind(I item, Object host);
}
