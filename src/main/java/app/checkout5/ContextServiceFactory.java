/*
 * Supplies GroupSetFormatter objects for dependency injection, building a new one from the
 * provider's Context on every get() call.
 */
package app.checkout5;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextServiceFactory implements Factory<GroupSetFormatter> {
  private final Provider<Context> contextProvider;

  private ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupSetFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static GroupSetFormatter newInstance(Context context) {
    return new GroupSetFormatter(context);
  }
}
