package app.checkout.di;

import java.util.List;

import app.converter.ModuleItem;

/**
 * Rebuilds a typed screen model from a flat list of module items.
 */
public interface ModuleRestorer<T> {
    T restoreFrom(List<ModuleItem> moduleDataList);

    /** The data source providers' name for {@link #restoreFrom}. */
    default T restore(List<ModuleItem> moduleDataList) {
        return restoreFrom(moduleDataList);
    }
}
