/*
 * Stateless builder of RefinementState objects that rejects a null breadcrumb list, value or
 * label.
 */
package plp.refine;

import com.evtetra.common.model.bo.productlist.RefinementValue;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;

import java.util.List;

final class RefinementStateFactory {
    private static <T> T checkNotNull(T instance, int argumentIndex) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return instance;
    }

    /**
     * Indices match parameter positions: enabled is index 1 but primitive, so the checks start at
     * 2; a null label reports index 4.
     */
    RefinementState create(boolean enabled, List<SelectedBreadcrumb> breadcrumbs,
                           RefinementValue refinementValue, String label) {
        return new RefinementState(enabled, checkNotNull(breadcrumbs, 2),
                checkNotNull(refinementValue, 3), checkNotNull(label, 4));
    }
}
