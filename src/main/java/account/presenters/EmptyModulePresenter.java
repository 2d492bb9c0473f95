package account.presenters;

import com.evtetra.views.common.customviews.CommonEmptyModuleLayout;

import app.module.BaseModelView;
import resources.LayoutIds;

import models.EmptyModuleModel;

/**
 * Presenter for a layout with no bound data; it only supplies the layout id and the base binding.
 */
public class EmptyModulePresenter extends BaseModelView<CommonEmptyModuleLayout, EmptyModuleModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.common_empty_module;
    }

    @Override
    public void onBindView(CommonEmptyModuleLayout view, int position, long id) {
        // Nothing beyond the base binding is applied to the empty layout.
        super.onBindView(view, position, id);
    }

    public static class EmptyModulePresenterFactory extends BaseViewBinder<EmptyModulePresenter, EmptyModuleModel> {
        public EmptyModulePresenterFactory(EmptyModulePresenter presenter) {
            super(presenter);
        }
    }
}
