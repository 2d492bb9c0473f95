/*
 * Operations the presenter drives on the module layout: filling the card list, setting header
 * texts, and showing or hiding the header button and header action.
 */
package app.fenvelin.ui;

import app.module.ModuleView;
import app.module.styled.StyledButtonModule;

import cmsmodels.CardItem;

import com.evtetra.cms.modules.modules.fenvelin.FenveLinModuleLayout;

import java.util.List;

import carousel.CarouselOptions;

public interface FenveLinView extends ModuleView<FenveLinModuleLayout> {

  void showItems(List<CardItem> items);

  void setSubHeader(String subHeader);

  void setHeader(String header);

  /**
   * Hides the subheader; the presenter calls it when no subheader text exists.
   */
  void showLoading();

  void hideActions();

  void hideButton();

  void showButton(CarouselOptions options);

  void showHeaderAction(StyledButtonModule headerAction);
}
