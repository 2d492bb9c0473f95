/*
 * Joins the TextView module view with span-size and item-count lookups.
 */
package app.brands;

import android.widget.TextView;

import app.layout.ItemCountProvider;
import app.layout.SpanSizeProvider;
import app.module.ModuleView;

public interface BrandsItemView extends ModuleView<TextView>, SpanSizeProvider, ItemCountProvider {
}
