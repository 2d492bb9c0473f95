/*
 * Contract for filling one brand row from an entry and releasing that row binding again.
 */
package app.brands;

import app.module.ClickListener;

import com.evtetra.common.uimodel.BrandEntry;
import com.evtetra.common.utils.HtmlTextConverter;

public interface BrandItemBinder {
    void bind(BrandEntry entry, int letterHeight, int defaultHeight, HtmlTextConverter converter, ClickListener ClickListener);

    void reset();
}
