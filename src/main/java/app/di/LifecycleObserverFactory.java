/*
 * Adapts an Application.ActivityLifecycleCallbacks into an Availability: get() reads the callbacks
 * provider and passes the value to AppModule2.provideLifecycleCallbacks, rejecting a null result
 * with NullPointerException.
 */
package app.di;

import android.app.Application;

import app.checkout9.Availability;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LifecycleObserverFactory implements Factory<Availability> {
  private final Provider<Application.ActivityLifecycleCallbacks> callbacksProvider;

  private LifecycleObserverFactory(
      Provider<Application.ActivityLifecycleCallbacks> callbacksProvider) {
    this.callbacksProvider = callbacksProvider;
  }

  @Override
  public Availability get() {
    // The callbacks provider is consulted on every call, so its own scoping decides whether the
    // same callbacks object is reused.
    return provideLifecycleObserver(callbacksProvider.get());
  }

  public static LifecycleObserverFactory create(
      Provider<Application.ActivityLifecycleCallbacks> callbacksProvider) {
    return new LifecycleObserverFactory(callbacksProvider);
  }

  public static Availability provideLifecycleObserver(
      Application.ActivityLifecycleCallbacks callbacks) {
    return Preconditions.checkNotNull(AppModule2.provideLifecycleCallbacks(callbacks));
  }
}
