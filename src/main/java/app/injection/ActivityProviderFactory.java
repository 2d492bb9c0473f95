/*
 * Dagger factory that makes a new CartItemService from a CartItemBuilder and an AppCompatActivity;
 * get resolves both providers and passes the values to the static provide.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;

import app.checkout.modules.CartItemBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityProviderFactory implements Factory<CartItemService> {
  private final Provider<CartItemBuilder> serviceProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private ActivityProviderFactory(Provider<CartItemBuilder> serviceProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.serviceProvider = serviceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CartItemService get() {
    // Both providers are resolved on every call, so each result holds whatever activity the
    // provider returns at that moment.
    return provide(serviceProvider.get(), activityProvider.get());
  }

  public static ActivityProviderFactory create(Provider<CartItemBuilder> serviceProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityProviderFactory(serviceProvider, activityProvider);
  }

  public static CartItemService provide(CartItemBuilder service, AppCompatActivity activity) {
    return new CartItemService(service, activity);
  }
}
