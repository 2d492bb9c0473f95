/*
 * Supplies AddressFormatter objects for dependency injection from a Context provider and a
 * StringMapper provider. Both are resolved on each get() call, so every formatter gets whatever
 * mapper is bound at that time.
 */
package app.checkout5;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZipFormatterFactory implements Factory<AddressFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<StringMapper> formatterProvider;

  private ZipFormatterFactory(Provider<Context> contextProvider,
      Provider<StringMapper> formatterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public AddressFormatter get() {
    return newInstance(contextProvider.get(), formatterProvider.get());
  }

  public static ZipFormatterFactory create(Provider<Context> contextProvider,
      Provider<StringMapper> formatterProvider) {
    return new ZipFormatterFactory(contextProvider, formatterProvider);
  }

  /**
   * Context comes first and the mapper second, the order the AddressFormatter constructor takes.
   */
  public static AddressFormatter newInstance(Context context, StringMapper formatter) {
    return new AddressFormatter(context, formatter);
  }
}
