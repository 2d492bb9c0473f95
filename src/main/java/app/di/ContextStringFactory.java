/*
 * Turns a Context into a String by reading the context provider on each get() and passing it to
 * AnalyticsModule.AnalyticsModuleImpl.provideResourceString.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextStringFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private ContextStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideContextString(contextProvider.get());
  }

  public static ContextStringFactory create(Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String provideContextString(Context context) {
    // A null string from the module throws NullPointerException, so String values obtained here
    // are never null.
    return Preconditions.checkNotNull(AnalyticsModule.AnalyticsModuleImpl.provideResourceString(context));
  }
}
