/*
 * Dagger factory that builds a DefaultOptionStatusLabelStrategy from a Context and a
 * SettingsRegistry. create keeps both providers; each get call asks them for values and passes
 * those to newInstance, so any sharing of the registry depends on how its provider is scoped.
 */
package com.evtetra.productdetail.modules.optionselector;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectorPresenterFactory implements Factory<DefaultOptionStatusLabelStrategy> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRegistry> settingsRegistryProvider;

  private SelectorPresenterFactory(Provider<Context> contextProvider,
      Provider<SettingsRegistry> settingsRegistryProvider) {
    this.contextProvider = contextProvider;
    this.settingsRegistryProvider = settingsRegistryProvider;
  }

  @Override
  public DefaultOptionStatusLabelStrategy get() {
    return newInstance(contextProvider.get(), settingsRegistryProvider.get());
  }

  public static SelectorPresenterFactory create(Provider<Context> contextProvider,
      Provider<SettingsRegistry> settingsRegistryProvider) {
    return new SelectorPresenterFactory(contextProvider, settingsRegistryProvider);
  }

  /**
   * Calls the constructor with the context first and the settings registry second.
   */
  public static DefaultOptionStatusLabelStrategy newInstance(Context context,
      SettingsRegistry settingsRegistry) {
    return new DefaultOptionStatusLabelStrategy(context, settingsRegistry);
  }
}
