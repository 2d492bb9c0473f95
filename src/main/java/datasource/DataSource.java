package datasource;

import preferences.PreferenceStore;

import repository.Repository;

/**
 * The analytics component's data source (analytics2.AppComponent's serviceProvider): the
 * PreferenceStore and Repository that di.providers3.NetworkModule.createDataSource is given.
 * Written from its callers (DataSourceFactory, OkHttpClientFactory), which only build it and hand
 * it on.
 */
public class DataSource {

    private final PreferenceStore preferenceStore;
    private final Repository repository;

    public DataSource(PreferenceStore preferenceStore, Repository repository) {
        this.preferenceStore = preferenceStore;
        this.repository = repository;
    }
}
