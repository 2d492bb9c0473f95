/*
 * Supplies CommonFieldItem instances. Each get() fetches a FieldModuleBinder from the stored
 * provider and passes it to a new item, while newInstance() takes the binder straight from the
 * caller.
 */
package app.items;

import app.module3.FieldModuleBinder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonFieldItemFactory implements Factory<CommonFieldItem> {
  private final Provider<FieldModuleBinder> helperProvider;

  private CommonFieldItemFactory(Provider<FieldModuleBinder> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static CommonFieldItemFactory create(Provider<FieldModuleBinder> helperProvider) {
    return new CommonFieldItemFactory(helperProvider);
  }

  public static CommonFieldItem newInstance(FieldModuleBinder helper) {
    return new CommonFieldItem(helper);
  }

  @Override
  public CommonFieldItem get() {
    return newInstance(helperProvider.get());
  }
}
