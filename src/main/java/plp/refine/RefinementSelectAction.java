/*
 * Toggle handler for the sort section: each test call posts a RefinementSelectionState with the
 * toggle flag and the product list, then returns true whatever the flag.
 */
package plp.refine;

import app.module.Predicate2;
import app.product3.ProductList2;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import org.greenrobot.eventbus.EventBus;

@AutoFactory
final class RefinementSelectAction implements Predicate2 {
  private final EventBus eventBus;
  private final ProductList2 productList;

  RefinementSelectAction(@Provided EventBus eventBus,
                                ProductList2 productList) {
    this.eventBus = eventBus;
    this.productList = productList;
  }

  @Override
  public boolean test(boolean on) {
    eventBus.post(new RefinementSelectionState(on, productList));
    return true;
  }
}
