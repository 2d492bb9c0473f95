/*
 * Supplies PdfOpener objects for dependency injection from two providers, a String used as the
 * temporary file name and a Context, both resolved fresh on each get() call.
 */
package app.checkout5;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NamedContextFactory implements Factory<PdfOpener> {
  private final Provider<String> nameProvider;

  private final Provider<Context> contextProvider;

  private NamedContextFactory(Provider<String> nameProvider, Provider<Context> contextProvider) {
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfOpener get() {
    return newInstance(nameProvider.get(), contextProvider.get());
  }

  public static NamedContextFactory create(Provider<String> nameProvider,
      Provider<Context> contextProvider) {
    return new NamedContextFactory(nameProvider, contextProvider);
  }

  /**
   * The file name comes first and the Context second, the order the PdfOpener constructor takes.
   */
  public static PdfOpener newInstance(String tempFileName, Context context) {
    return new PdfOpener(tempFileName, context);
  }
}
