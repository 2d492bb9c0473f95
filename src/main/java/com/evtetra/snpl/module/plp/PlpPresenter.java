/*
 * Presenter contract adding an item count and per-position cell binding to data, lifecycle and
 * cell callbacks.
 */
package com.evtetra.snpl.module.plp;

import app.layout.LifecycleAware;
import app.module.ModuleDataHolder;

public interface PlpPresenter extends ModuleDataHolder, LifecycleAware, PlpCellListener
{
    int size();
    void bindCell(PlpCellBinder binder, int position, long id);
}
