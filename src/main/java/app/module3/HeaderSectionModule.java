/*
 * Binds a CommonHeaderSectionModel to its header layout. On each bind it picks the subtitle, shows
 * the description through the shipping cost view, and reports the title view to the
 * SectionTracker. The row is not selectable.
 */
package app.module3;

import android.view.View;

import app.checkout5.SectionTracker;
import app.module.BaseModelView;
import app.resources4.StringIds;

import checkout.modules.CommonHeaderSectionModel;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.views.common.customviews.CommonHeaderSectionLayout;

public class HeaderSectionModule extends BaseModelView<CommonHeaderSectionLayout, CommonHeaderSectionModel> {

  private final SectionTracker sectionTracker;

  /**
   * Package-private; HeaderSectionModuleFactory calls it from within this package.
   */
  HeaderSectionModule(SectionTracker sectionTracker) {
    this.sectionTracker = sectionTracker;
  }

  @Override
  public void onLayoutReady(CommonHeaderSectionLayout layout, int index, long timestamp) {
    super.onLayoutReady(layout, index, timestamp);
    layout.setupOffsetIfItNeeds(model);
    // A non-zero sectionId is a string resource and takes precedence over subtitle; when sectionId
    // is 0, the plain subtitle is used.
    String sectionSubTitle = model.sectionId != 0 ? layout.getContext().getString(model.sectionId) : model.subtitle;
    // If this text is blank, updateTitle is skipped, so count and title are not applied either.
    if (ReferenceCheckerHelper.hasNonBlankText(sectionSubTitle)) {
      layout.updateTitle(sectionSubTitle, model.count, model.title);
    }
    if (ReferenceCheckerHelper.hasNonBlankText(model.description)) {
      layout.setShippingCost(model.description);
    }
    sectionTracker.track(layout.titleView);
  }

  @Override
  public void onViewCreated(CommonHeaderSectionLayout view) {
    super.onViewCreated(view);

    // Hidden at creation; a non-blank description is passed to setShippingCost at bind time.
    view.shippingCostView.setVisibility(View.GONE);
  }

  @Override public boolean isSelectable() {
    return false;
  }

  @Override public int getLayoutId() {
    return StringIds.HEADER_SECTION;
  }

  public static class HeaderSectionHolder extends BaseViewBinder<HeaderSectionModule, CommonHeaderSectionModel> {

    public HeaderSectionHolder(HeaderSectionModule presenter) {
      super(presenter);
    }
  }
}
