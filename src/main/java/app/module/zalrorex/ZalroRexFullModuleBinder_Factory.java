/*
 * Dependency-injection factory for ZalroRexFullModuleBinder. create only stores the two providers;
 * get resolves both and delegates to newInstance, which callers holding ready-made values can use
 * directly without providers.
 */
package app.module.zalrorex;

import app.datasource.BaseContentItem;
import content.Binder2;
import app.datasource.DataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that builds a new ZalroRexFullModuleBinder on each get() call, asking both providers for
 * fresh values every time.
 */
public final class ZalroRexFullModuleBinder_Factory implements Factory<ZalroRexFullModuleBinder> {
  private final Provider<ZalroRexFullModuleHolder> moduleProvider;

  private final Provider<Binder2<DataSource, BaseContentItem>> converterProvider;

  private ZalroRexFullModuleBinder_Factory(Provider<ZalroRexFullModuleHolder> moduleProvider,
      Provider<Binder2<DataSource, BaseContentItem>> converterProvider) {
    this.moduleProvider = moduleProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ZalroRexFullModuleBinder get() {
    // The binder keeps the holder received here for its whole life, since bind always writes into
    // and returns that one holder.
    return newInstance(moduleProvider.get(), converterProvider.get());
  }

  public static ZalroRexFullModuleBinder_Factory create(
      Provider<ZalroRexFullModuleHolder> moduleProvider,
      Provider<Binder2<DataSource, BaseContentItem>> converterProvider) {
    return new ZalroRexFullModuleBinder_Factory(moduleProvider, converterProvider);
  }

  /**
   * Calls the public binder constructor with plain values.
   */
  public static ZalroRexFullModuleBinder newInstance(ZalroRexFullModuleHolder player,
      Binder2<DataSource, BaseContentItem> converter) {
    return new ZalroRexFullModuleBinder(player, converter);
  }
}
