/*
 * Flattens module items into field models and keeps the fields the validator registry rejects.
 * expandItems passes field models through unchanged and asks the extractor to expand every other
 * item; filterItems runs that expansion and keeps only the fields for which validate returns
 * false.
 */
package app.checkout3;

import app.converter.ModuleItem;
import checkout.modules.CommonFieldModel;
import app.module3.FieldListExtractor;
import app.checkout.modules.ValidatorRegistry;

import java.util.ArrayList;
import java.util.List;

public class CartItemFilter {
    private final FieldListExtractor itemExpander;
    private final ValidatorRegistry filter;

    public CartItemFilter(FieldListExtractor itemExpander, ValidatorRegistry filter) {
        this.itemExpander = itemExpander;
        this.filter = filter;
    }

    /**
     * Output order follows the input list, with the fields extracted from an item placed where
     * that item stood.
     */
    public List<CommonFieldModel> expandItems(List<ModuleItem> list) {
        List<CommonFieldModel> result = new ArrayList<>();

        for (ModuleItem item : list) {
            if (item instanceof CommonFieldModel) {
                result.add((CommonFieldModel) item);
            } else {
                result.addAll(itemExpander.extractFields(item));
            }
        }

        return result;
    }

    /**
     * Returns the fields whose validate call gave false; an empty input gives an empty list.
     */
    public List<CommonFieldModel> filterItems(List<ModuleItem> items) {
        List<CommonFieldModel> result = new ArrayList<>();

        for (CommonFieldModel field : expandItems(items)) {
            if (!filter.validate(field)) {
                result.add(field);
            }
        }

        return result;
    }
}
