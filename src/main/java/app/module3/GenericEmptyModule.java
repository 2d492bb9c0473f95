package app.module3;

import app.converter.ModuleItem;
import app.module.BaseModelView;
import app.resources4.StringIds;

import com.evtetra.views.common.customviews.EmptyModuleLayout;

/**
 * Empty layout module with the base model type, so any module item can be bound.
 */
public class GenericEmptyModule extends BaseModelView<EmptyModuleLayout, ModuleItem> {

  @Override
  public int getLayoutId() {
    return StringIds.EMPTY_MODULE;
  }

  public static class GenericEmptyModuleHolder extends BaseViewBinder<GenericEmptyModule, ModuleItem> {

    public GenericEmptyModuleHolder(GenericEmptyModule presenter) {
      super(presenter);
    }
  }
}
