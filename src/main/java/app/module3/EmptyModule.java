/*
 * Module view with no bind logic of its own that ties AuxBooleanModel items to an
 * EmptyModuleLayout chosen by StringIds.EMPTY_MODULE, together with its view binder holder.
 */
package app.module3;

import app.module.BaseModelView;
import app.resources4.StringIds;

import checkout.modules.AuxBooleanModel;

import com.evtetra.views.common.customviews.EmptyModuleLayout;

public class EmptyModule extends BaseModelView<EmptyModuleLayout, AuxBooleanModel> {

  @Override public int getLayoutId() {
    return StringIds.EMPTY_MODULE;
  }

  public static class EmptyModuleHolder extends BaseViewBinder<EmptyModule, AuxBooleanModel> {

    public EmptyModuleHolder(EmptyModule presenter) {
      super(presenter);
    }
  }
}
