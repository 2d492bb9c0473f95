/*
 * Restores a screen data source by having a new ScreenDataSourceBuilder, taken from the provider
 * on each call, build it from the items.
 */
package app.checkout.di;

import java.util.List;

import app.checkout.screens.ScreenDataSource;
import app.checkout.screens.ScreenDataSourceBuilder;
import app.converter.ModuleItem;

import javax.inject.Provider;

public class UxRestorer implements ModuleRestorer<ScreenDataSource> {
    private final Provider<ScreenDataSourceBuilder> source;

    public UxRestorer(Provider<ScreenDataSourceBuilder> source) {
        this.source = source;
    }

    @Override
    public ScreenDataSource restoreFrom(List<ModuleItem> moduleDataList) {
        // The items reach the builder unchecked.
        return source.get().buildDataSource(moduleDataList);
    }
}
