package app.module3;

import app.module.BaseModelView;
import app.resources4.StringIds;

import com.evtetra.views.common.customviews.EmptyModuleLayout;

/**
 * Empty layout module with an untyped model, so any model object can be bound.
 */
public class GenericEmptyModule extends BaseModelView<EmptyModuleLayout, Object> {

  @Override
  public int getLayoutId() {
    return StringIds.EMPTY_MODULE;
  }

  public static class GenericEmptyModuleHolder extends BaseViewBinder<GenericEmptyModule, Object> {

    public GenericEmptyModuleHolder(GenericEmptyModule presenter) {
      super(presenter);
    }
  }
}
