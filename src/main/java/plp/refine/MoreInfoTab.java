package plp.refine;

import com.evtetra.common.model.bo.productlist.RefinementValue;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;

import java.util.List;

/**
 * Bus event for checking or unchecking one refinement value. The subscriber marks whether it took
 * the change (setAccepted).
 */
final class MoreInfoTab {
    private final boolean selecting;
    private final List<SelectedBreadcrumb> selectedCrumbs;
    private final RefinementValue value;
    private final String refinementName;
    private boolean accepted;

    MoreInfoTab(boolean selecting, List<SelectedBreadcrumb> selectedCrumbs, RefinementValue value, String refinementName) {
        this.selecting = selecting;
        this.selectedCrumbs = selectedCrumbs;
        this.value = value;
        this.refinementName = refinementName;
    }

    public boolean isSelecting() {
        return selecting;
    }

    public List<SelectedBreadcrumb> getSelectedCrumbs() {
        return selectedCrumbs;
    }

    public RefinementValue getValue() {
        return value;
    }

    public String getRefinementName() {
        return refinementName;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }
}
