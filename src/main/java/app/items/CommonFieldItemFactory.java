package app.items;

import app.module3.FieldModuleBinder;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a CommonFieldItem with a FieldModuleBinder taken from the provider at each get().
 */
public final class CommonFieldItemFactory implements e_2<CommonFieldItem> {
  private final j_2<FieldModuleBinder> helperProvider;

  private CommonFieldItemFactory(j_2<FieldModuleBinder> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static CommonFieldItemFactory create(j_2<FieldModuleBinder> helperProvider) {
    return new CommonFieldItemFactory(helperProvider);
  }

  public static CommonFieldItem newInstance(FieldModuleBinder helper) {
    return new CommonFieldItem(helper);
  }

  @Override
  public CommonFieldItem get() {
    // A new item is built per call.
    return newInstance(helperProvider.get());
  }
}
