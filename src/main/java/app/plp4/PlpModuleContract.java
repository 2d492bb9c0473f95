/*
 * Joins the module view for PlpModuleLayout with span-size and full-span queries into one type,
 * which the adapter implements.
 */
package app.plp4;

import app.layout.FullSpanProvider;
import app.layout.SpanSizeProvider;
import app.module.ModuleView;

import com.evtetra.snpl.module.plp.PlpModuleLayout;

public interface PlpModuleContract extends ModuleView<PlpModuleLayout>, SpanSizeProvider, FullSpanProvider {
}
