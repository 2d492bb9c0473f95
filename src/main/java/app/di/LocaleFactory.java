package app.di;

import android.content.Context;

import java.util.Locale;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies the Locale derived from a context by AppModule2.
 */
public final class LocaleFactory implements e_2<Locale> {
  private final j_2<Context> contextProvider;

  private LocaleFactory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocaleFactory create(j_2<Context> contextProvider) {
    return new LocaleFactory(contextProvider);
  }

  /**
   * The context is resolved again on each get(), so the locale is not cached here.
   */
  public static Locale provideLocale(Context context) {
    return i_2.d(AppModule2.provideLocale(context));
  }

  @Override
  public Locale get() {
    return provideLocale(contextProvider.get());
  }
}
