/*
 * Supplies ZalroRexFullModuleHolder instances: get unboxes the provider's Boolean into the mute
 * flag through newInstance, so a null Boolean throws NullPointerException. newInstance reaches the
 * package-private constructor because it shares its package.
 */
package app.module.zalrorex;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZalroRexFullModuleHolder_Factory implements Factory<ZalroRexFullModuleHolder> {
  private final Provider<Boolean> booleanProvider;

  private ZalroRexFullModuleHolder_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  @Override
  public ZalroRexFullModuleHolder get() {
    return newInstance(booleanProvider.get());
  }

  public static ZalroRexFullModuleHolder_Factory create(Provider<Boolean> booleanProvider) {
    return new ZalroRexFullModuleHolder_Factory(booleanProvider);
  }

  public static ZalroRexFullModuleHolder newInstance(boolean mute) {
    return new ZalroRexFullModuleHolder(mute);
  }
}
