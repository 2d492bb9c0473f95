/*
 * Presenter contract used by the adapter: binds and recycles rows by position and supplies count
 * and spans.
 */
package app.brands;

import app.layout.LifecycleAware;
import app.module.ModuleDataHolder;

public interface BrandsView extends ModuleDataHolder, LifecycleAware {
    void onViewRecycled(int position);

    void bindView(BrandItemBinder listBinder, int position, long l);

    int size();

    int getSpanSize(int position);
}
