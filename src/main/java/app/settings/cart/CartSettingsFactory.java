package app.settings.cart;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;

import sp.BranchApi;

import yq0.e_2;
import yq0.j_2;

/**
 * All three dependencies are resolved on every get(), so each tracker is built from whatever the
 * providers currently return.
 */
public final class CartSettingsFactory implements e_2<BranchItemViewTracker> {
  private final j_2<BranchApi> apiProvider;

  private final j_2<Context> context;

  private final j_2<SettingsRegistry> registry;

  private CartSettingsFactory(j_2<BranchApi> apiProvider, j_2<Context> context,
      j_2<SettingsRegistry> registry) {
    this.apiProvider = apiProvider;
    this.context = context;
    this.registry = registry;
  }

  @Override public BranchItemViewTracker get() {
    return newInstance(apiProvider.get(), context.get(), registry.get());
  }

  public static CartSettingsFactory create(j_2<BranchApi> apiProvider,
      j_2<Context> context, j_2<SettingsRegistry> registry) {
    return new CartSettingsFactory(apiProvider, context, registry);
  }

  public static BranchItemViewTracker newInstance(BranchApi api, Context context,
      SettingsRegistry registry) {
    return new BranchItemViewTracker(api, context, registry);
  }
}
