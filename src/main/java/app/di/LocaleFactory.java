/*
 * Supplies a Locale that AppModule2.provideLocale derives from the Context resolved on each get()
 * call. A null Locale throws a NullPointerException at injection time.
 */
package app.di;

import android.content.Context;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocaleFactory implements Factory<Locale> {
  private final Provider<Context> contextProvider;

  private LocaleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocaleFactory create(Provider<Context> contextProvider) {
    return new LocaleFactory(contextProvider);
  }

  public static Locale provideLocale(Context context) {
    // The static form serves callers that already hold a Context.
    return Preconditions.checkNotNullFromProvides(AppModule2.provideLocale(context));
  }

  @Override
  public Locale get() {
    return provideLocale(contextProvider.get());
  }
}
