package app.checkout.screens;

import app.converter.ModuleItem;

import java.util.List;

/**
 * Builds a checkout screen's data source; buildDataSource takes it back from its saved modules.
 */
public class ScreenDataSourceBuilder {

    public ScreenDataSource buildDataSource(List<ModuleItem> restoredModules) {
        return new ScreenDataSource(restoredModules);
    }
}
