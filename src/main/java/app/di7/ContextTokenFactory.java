/*
 * Produces a String from the injected Context by calling provideFourthResourceString on a stored
 * AppConfigModule. The Context provider is resolved on every get(), and a null from the module
 * throws a NullPointerException.
 */
package app.di7;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextTokenFactory implements Factory<String> {
  private final AppConfigModule module;

  private final Provider<Context> context;

  private ContextTokenFactory(AppConfigModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public String get() {
    return provideContextToken(module, context.get());
  }

  public static ContextTokenFactory create(AppConfigModule module, Provider<Context> context) {
    return new ContextTokenFactory(module, context);
  }

  /**
   * Unlike provideDefaultString, this calls an instance method, so the module object must be
   * supplied.
   */
  public static String provideContextToken(AppConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFourthResourceString(context));
  }
}
