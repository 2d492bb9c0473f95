package app.checkout.screens;

import app.converter.ModuleItem;

import java.util.List;

/**
 * A checkout screen's modules, as UxRestorer takes them back from the saved module items.
 */
public class ScreenDataSource {

    public final List<ModuleItem> modules;

    public ScreenDataSource(List<ModuleItem> modules) {
        this.modules = modules;
    }
}
