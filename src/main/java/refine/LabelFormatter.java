package refine;

import com.evtetra.common.model.bo.productlist.RefinementValue;

import plp.refine.MultiQuantityDiscount;

/**
 * The label of a refinement value, in the search suggestions and on the product list's refine
 * screen: its name followed by the number of matching products, e.g. "Shoes (12)".
 */
public class LabelFormatter implements MultiQuantityDiscount {

    public String format(String name, int count) {
        return name + " (" + count + ")";
    }

    @Override
    public String formatLabel(RefinementValue value) {
        return format(value.name, value.count);
    }
}
