/*
 * Contract the view calls back into: click handlers for the header button and header action,
 * saving the scroll position and selecting a card, on top of the module data and page-action
 * contracts.
 */
package app.fenvelin.ui;

import app.module.ModuleDataHolder;
import app.module.styled.StyledButtonModule;

import cmsmodels.CardItem;

import com.evtetra.cms.PageActions;

import carousel.CarouselOptions;

public interface Presenter extends ModuleDataHolder, PageActions {
  void onActionClicked(CarouselOptions featuredBrandButton);

  void onHeaderActionClicked(StyledButtonModule actionButton);

  void setScrollPosition(int scrollPosition);

  void onItemSelected(CardItem card);
}
