/*
 * Toggle handler for a single refinement value: each test call builds a new RefinementState from
 * the flag and the fixed breadcrumbs, value and label, posts it, and reports its selected flag.
 */
package plp.refine;

import app.module.Predicate2;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.evtetra.common.model.bo.productlist.RefinementValue;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@AutoFactory
final class RefinementStateAction implements RefinementValueEvent {
    private final EventBus eventBus;
    private final RefinementStateFactory refinementStateFactory;
    private final List<SelectedBreadcrumb> breadcrumbs;
    private final RefinementValue refinementValue;
    private final String label;

    RefinementStateAction(@Provided EventBus eventBus,
                          @Provided RefinementStateFactory refinementStateFactory,
                          List<SelectedBreadcrumb> breadcrumbs,
                          RefinementValue refinementValue, String label) {
        this.eventBus = eventBus;
        this.refinementStateFactory = refinementStateFactory;
        this.breadcrumbs = breadcrumbs;
        this.refinementValue = refinementValue;
        this.label = label;
    }

    /**
     * The flag becomes the state's enabled field, not selected; selected starts false, so the
     * result is true only if a subscriber running during post calls setSelected(true).
     */
    @Override
    public boolean test(boolean on) {
        RefinementState refinementState = refinementStateFactory.create(on, breadcrumbs, refinementValue, label);
        eventBus.post(refinementState);
        return refinementState.isSelected();
    }
}
