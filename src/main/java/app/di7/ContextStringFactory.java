/*
 * Produces a String from the injected Android Context by calling provideThirdResourceString on a
 * held AppConfigModule instance. Unlike the static-module factories, this one receives the module
 * object and keeps it. A null result throws.
 */
package app.di7;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextStringFactory implements Factory<String> {
  private final AppConfigModule module;

  private final Provider<Context> context;

  private ContextStringFactory(AppConfigModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public String get() {
    return provideContextString(module, context.get());
  }

  public static ContextStringFactory create(AppConfigModule module, Provider<Context> context) {
    return new ContextStringFactory(module, context);
  }

  /**
   * The module instance is passed in explicitly so the method can stay static.
   */
  public static String provideContextString(AppConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideThirdResourceString(context));
  }
}
