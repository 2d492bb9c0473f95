package app.di7;

import android.content.Context;

import yq0.e_2;
import yq0.i_2;

/**
 * Exposes the module's application Context; every call returns the same Application object the
 * module holds.
 */
public final class ContextFactory implements e_2<Context> {
  private final AppModule module;

  private ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return i_2.d(instance.provideContext());
  }
}
