/*
 * Dagger factory producing an AlbyLifecycleObserver from an AlbyConfig and an Android Context.
 * Each get() pulls the config first and then the context, and builds a new observer through
 * newInstance. Nothing is cached, so any sharing depends on how the providers themselves are
 * scoped.
 */
package app.cart.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<AlbyLifecycleObserver> {
  private final Provider<AlbyConfig> albyConfigProvider;

  private final Provider<Context> contextProvider;

  private ServiceFactory(Provider<AlbyConfig> albyConfigProvider,
      Provider<Context> contextProvider) {
    this.albyConfigProvider = albyConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlbyLifecycleObserver get() {
    return newInstance(albyConfigProvider.get(), contextProvider.get());
  }

  public static ServiceFactory create(Provider<AlbyConfig> albyConfigProvider,
      Provider<Context> contextProvider) {
    return new ServiceFactory(albyConfigProvider, contextProvider);
  }

  public static AlbyLifecycleObserver newInstance(AlbyConfig albyConfig, Context context) {
    return new AlbyLifecycleObserver(albyConfig, context);
  }
}
