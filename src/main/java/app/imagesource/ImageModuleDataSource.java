package app.imagesource;

import app.datasource.DataSource;

/**
 * A data source of an image module: prepare is called when its view is bound and start when the
 * module starts, each with the module type it serves (for example "FLEX_IMAGE_IMAGE").
 */
public interface ImageModuleDataSource<T> extends DataSource<T> {
    void prepare(String moduleType);

    void start(String moduleType);
}
