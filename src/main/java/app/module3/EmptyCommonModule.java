/*
 * Module view that binds an EmptyItemModel to a CommonEmptyModuleLayout, using the layout id
 * StringIds.COMMON_EMPTY_MODULE; it adds no data of its own.
 */
package app.module3;

import app.module.BaseModelView;
import app.resources4.StringIds;

import checkout.modules.EmptyItemModel;

import com.evtetra.views.common.customviews.CommonEmptyModuleLayout;

public class EmptyCommonModule extends BaseModelView<CommonEmptyModuleLayout, EmptyItemModel> {

  @Override public void onLayoutReady(CommonEmptyModuleLayout layout, int index, long timestamp) {
    // Only forwards to the base class and adds no binding of its own.
    super.onLayoutReady(layout, index, timestamp);
  }

  @Override public int getLayoutId() {
    return StringIds.COMMON_EMPTY_MODULE;
  }

  public static class EmptyCommonModuleHolder extends BaseViewBinder<EmptyCommonModule, EmptyItemModel> {

    public EmptyCommonModuleHolder(EmptyCommonModule presenter) {
      super(presenter);
    }
  }
}
