/*
 * Presenter for the module. refresh pushes the bound model's header, items, header action and
 * subheader into the view. Each click handler reports a product-view event through the listing
 * tracker and then hands the target navigation to the view callback. view and model are package
 * fields that must be set from outside before refresh or any click. The preload controller is
 * cancelled on reset and receives the items and saved scroll position on release.
 */
package app.fenvelin.ui;

import app.callbacks.ViewCallback;
import app.listing.tracking.ListingTracker;
import app.module.styled.StyledButtonModule;

import cmsmodels.CardItem;
import cmsmodels.FenveLinModel;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import image.preload.PreloadController;

import carousel.CarouselOptions;

public class FenveLinPresenter implements Presenter {
  /**
   * Both are assigned by ModuleInitializer.bind, and the methods that use them do no null checks.
   */
  FenveLinView view;
  FenveLinModel model;

  private final ViewCallback analytics;
  private final PreloadController<CardItem> listStore;
  private final ListingTracker linkHelper;

  public FenveLinPresenter(ViewCallback context, ListingTracker linkHelper,
      PreloadController<CardItem> listStore) {
    this.analytics = context;
    this.linkHelper = linkHelper;
    this.listStore = listStore;
  }

  /**
   * When there is no subheader text, showLoading is called, which hides the subheader rather than
   * clearing its text.
   */
  private void bindFirstAction() {
    if (ReferenceCheckerHelper.isNotNull(model.firstAction) &&
        ReferenceCheckerHelper.hasNonBlankText(model.firstAction.subHeader)) {
      view.setSubHeader(model.firstAction.subHeader);
    } else {
      view.showLoading();
    }
  }

  private void bindHeaderAction() {
    if (ReferenceCheckerHelper.isNotNull(model.headerAction) &&
        ReferenceCheckerHelper.hasNonBlankText(model.headerAction.label)) {
      view.showHeaderAction(model.headerAction);
    } else {
      view.hideActions();
    }
  }

  private void bindFirstSlot() {
    if (ReferenceCheckerHelper.isNotNull(model.firstAction) && ReferenceCheckerHelper.hasNonBlankText(model.firstAction.header)) {
      view.setHeader(model.firstAction.header);
      view.showButton(model.firstAction);
    } else {
      view.hideButton();
    }
  }

  /**
   * Adds the model's module type and name to each tracker call, passes null as the sixth argument
   * and the view itself as the eighth.
   */
  private void trackEvent(String prev, String brandId, String name, int index, String category, String variant) {
    linkHelper.trackProductView(model.moduleType, model.moduleName, prev, brandId, name, null, index, view, category, variant);
  }

  private void bindBadge() {
    // A null or empty item list leaves whatever items the view already shows.
    if (ReferenceCheckerHelper.isNonEmptyCollection(model.items)) {
      view.showItems(model.items);
    }
  }

  @Override
  public void onActionClicked(CarouselOptions options) {
    // Button clicks always report index 1.
    this.trackEvent(options.altText, options.imageUrl, options.linkUrl, 1, options.header, options.size);
    analytics.setEventListener(options.navigation);
  }

  @Override
  public void onHeaderActionClicked(StyledButtonModule button) {
    this.trackEvent(button.altText, button.imageUrl, button.linkUrl, 1, button.label, button.size);
    analytics.setEventListener(button.style);
  }

  @Override
  public void setScrollPosition(int scrollPosition) {
    model.scrollPosition = scrollPosition;
  }

  /**
   * Bind order: header button, items, header action, then subheader. A header set by bindFirstSlot
   * can have its subheader hidden afterwards by bindFirstAction.
   */
  @Override
  public void refresh() {
    bindFirstSlot();
    bindBadge();
    bindHeaderAction();
    bindFirstAction();
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {

  }

  @Override
  public void onItemSelected(CardItem item) {
    // indexOf returns -1 for an item not in the list, which gives 0 here; the first item gives 1.
    int index = model.items.indexOf(item) + 1; // 1 based
    this.trackEvent(model.listId, item.id, item.name, index, item.image.subtitle, item.variant);
    analytics.setEventListener(item.navigation);
  }

  @Override
  public void reset() {
    listStore.cancel();
  }

  @Override
  public void release() {
    // Saves the items together with the scroll position the view stored through setScrollPosition
    // during unbindView or recycle.
    listStore.update(model.items, model.scrollPosition);
  }
}
