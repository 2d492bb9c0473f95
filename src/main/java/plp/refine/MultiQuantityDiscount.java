package plp.refine;

import com.evtetra.common.model.bo.productlist.RefinementValue;

/**
 * Gives the text a refinement value row shows (and, unless the refinement has its own content
 * description, reads out).
 */
public interface MultiQuantityDiscount {

    String formatLabel(RefinementValue value);
}
