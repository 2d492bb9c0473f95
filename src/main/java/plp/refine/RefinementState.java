/*
 * Event object for the toggle of one refinement value, holding breadcrumbs, a value, a label and
 * an enabled flag fixed at construction, plus a mutable selected flag.
 */
package plp.refine;

import com.google.auto.factory.AutoFactory;
import com.evtetra.common.model.bo.productlist.RefinementValue;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;

import java.util.List;

@AutoFactory
final class RefinementState {
  private final boolean enabled;
  /**
   * Not final and not set by the constructor, so it starts false; only setSelected changes it, and
   * RefinementStateAction reads it after posting.
   */
  private boolean selected;
  private final List<SelectedBreadcrumb> breadcrumbs;
  private final RefinementValue refinementValue;
  private final String label;

  RefinementState(boolean enabled,
                  List<SelectedBreadcrumb> breadcrumbs,
                  RefinementValue refinementValue,
                  String label) {
    this.enabled = enabled;
    this.breadcrumbs = breadcrumbs;
    this.refinementValue = refinementValue;
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public RefinementValue getRefinementValue() {
    return refinementValue;
  }

  public List<SelectedBreadcrumb> getBreadcrumbs() {
    return breadcrumbs;
  }

  public boolean isSelected() {
    return selected;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
