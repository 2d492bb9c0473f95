/*
 * Presenter for an empty checkout module, paired with a nested view holder that wraps it. The
 * presenter only supplies its layout id and takes all binding behaviour from BaseModelView.
 */
package app.module3;

import com.evtetra.views.common.customviews.EmptyModuleLayout;

import app.module.BaseModelView;
import app.resources4.StringIds;

import checkout.modules.AuxParcelableModel;

public class EmptyModulePresenter
    extends BaseModelView<EmptyModuleLayout, AuxParcelableModel> {

  @Override
  public int getLayoutId() {
    return StringIds.empty_module;
  }

  public static class EmptyModuleViewHolder
      extends BaseModelView.BaseViewBinder<EmptyModulePresenter, AuxParcelableModel> {

    public EmptyModuleViewHolder(EmptyModulePresenter myPresenter) {
      super(myPresenter);
    }
  }
}
