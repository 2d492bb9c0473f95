/*
 * Injection factory for BranchItemViewTracker, built from providers of an AnalyticsFactory, an
 * Android Context and a SettingsRegistry. create only stores the three providers. get asks each of
 * them for a value on every call, in that order, and passes the values to newInstance, which calls
 * the tracker constructor directly.
 */
package app.settings.cart;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;

import app.analytics16.AnalyticsFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartSettingsFactory implements Factory<BranchItemViewTracker> {
  private final Provider<AnalyticsFactory> apiProvider;

  private final Provider<Context> context;

  private final Provider<SettingsRegistry> registry;

  private CartSettingsFactory(Provider<AnalyticsFactory> apiProvider, Provider<Context> context,
      Provider<SettingsRegistry> registry) {
    this.apiProvider = apiProvider;
    this.context = context;
    this.registry = registry;
  }

  @Override public BranchItemViewTracker get() {
    return newInstance(apiProvider.get(), context.get(), registry.get());
  }

  public static CartSettingsFactory create(Provider<AnalyticsFactory> apiProvider,
      Provider<Context> context, Provider<SettingsRegistry> registry) {
    return new CartSettingsFactory(apiProvider, context, registry);
  }

  public static BranchItemViewTracker newInstance(AnalyticsFactory api, Context context,
      SettingsRegistry registry) {
    return new BranchItemViewTracker(api, context, registry);
  }
}
