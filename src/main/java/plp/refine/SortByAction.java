/*
 * Toggle handler for a sort option: each test call posts the SortBy itself as the event, then
 * returns true whatever the flag.
 */
package plp.refine;

import app.module.Predicate2;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.evtetra.common.model.bo.productlist.SortBy;

import org.greenrobot.eventbus.EventBus;

@AutoFactory
final class SortByAction implements Predicate2 {
  private final EventBus eventBus;
  private final SortBy sortBy;

  SortByAction(@Provided EventBus eventBus, SortBy sortBy) {
    this.eventBus = eventBus;
    this.sortBy = sortBy;
  }

  @Override
  public boolean test(boolean on) {
    eventBus.post(sortBy);
    return true;
  }
}
