/*
 * Presents an EmptyItemModel in a CommonEmptyModuleLayout with no behaviour beyond the base class:
 * onLayoutReady only delegates, and the layout id comes from StringIds.COMMON_EMPTY_MODULE. The
 * nested factory wraps one presenter in a BaseViewBinder.
 */
package account.presenters;

import com.evtetra.views.common.customviews.CommonEmptyModuleLayout;

import app.module.BaseModelView;
import app.resources4.StringIds;

import checkout.modules.EmptyItemModel;

public class EmptyModulePresenter extends BaseModelView<CommonEmptyModuleLayout, EmptyItemModel> {

    @Override
    public int getLayoutId() {
        return StringIds.COMMON_EMPTY_MODULE;
    }

    @Override
    public void onLayoutReady(CommonEmptyModuleLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);
    }

    public static class EmptyModulePresenterFactory extends BaseViewBinder<EmptyModulePresenter, EmptyItemModel> {
        public EmptyModulePresenterFactory(EmptyModulePresenter presenter) {
            super(presenter);
        }
    }
}
