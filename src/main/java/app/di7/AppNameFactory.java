package app.di7;

import android.content.Context;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Resolves the app name string from the current Context each time get is called; this factory does
 * not cache it.
 */
public final class AppNameFactory implements e_2<String> {
  private final j_2<Context> contextProvider;

  private AppNameFactory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppName(contextProvider.get());
  }

  public static AppNameFactory create(j_2<Context> contextProvider) {
    return new AppNameFactory(contextProvider);
  }

  public static String provideAppName(Context context) {
    return i_2.d(AppModule.provideAppName(context));
  }
}
