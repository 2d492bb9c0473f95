package brand.inject;

import java.util.Objects;

import app.converter.ModuleItem;
import app.module.ItemComparator;

/**
 * Compares the module items of the brand list (the second ItemComparator binding of
 * app.di2.ConverterModule): an item is the same one when its module type and id match, and its
 * contents are the same when the items are equal.
 */
public class BrandListDataHolder implements ItemComparator {

    @Override
    public boolean areItemsTheSame(ModuleItem first, ModuleItem second) {
        return Objects.equals(first.moduleType, second.moduleType)
                && Objects.equals(first.moduleId, second.moduleId);
    }

    @Override
    public boolean areContentsTheSame(ModuleItem first, ModuleItem second) {
        return first.equals(second);
    }
}
