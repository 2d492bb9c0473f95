/*
 * View contract for the listing: binds PlpModuleLayout cells and reports span sizes and item
 * count.
 */
package com.evtetra.snpl.module.plp;

import app.layout.ItemCountProvider;
import app.layout.SpanSizeProvider;
import app.module.ModuleView;

public interface PlpView extends ModuleView<PlpModuleLayout>, SpanSizeProvider, ItemCountProvider
{
}
