/*
 * Combines lifecycle, index, data-holder and toggle roles with entry lookup, item count and expand
 * or collapse for the letter block.
 */
package app.alphabet;

import app.layout.LifecycleAware;
import app.module.IndexListener;
import app.module.ModuleDataHolder;

import com.evtetra.common.uimodel.BrandEntry;

public interface AlphabetPresenter extends ModuleDataHolder,
    LifecycleAware,
    IndexListener,
    Toggleable {

    BrandEntry getBrandEntry(int position);

    int getItemCount();

    void expand();

    void collapse();
}
