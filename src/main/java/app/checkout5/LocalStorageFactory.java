/*
 * Supplies ViewStateRestorer objects for dependency injection, building a new one from the Context
 * the provider returns on each get() call.
 */
package app.checkout5;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalStorageFactory implements Factory<ViewStateRestorer> {
  private final Provider<Context> contextProvider;

  private LocalStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewStateRestorer get() {
    return newInstance(contextProvider.get());
  }

  public static LocalStorageFactory create(Provider<Context> contextProvider) {
    return new LocalStorageFactory(contextProvider);
  }

  public static ViewStateRestorer newInstance(Context context) {
    return new ViewStateRestorer(context);
  }
}
