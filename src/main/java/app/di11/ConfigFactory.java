/*
 * Dagger factory that supplies the ItemTextFormatter by passing the DefaultItemTextFormatter from
 * its provider through FieldEncoder's static factory method.
 */
package app.di11;

import com.evtetra.cms.DefaultItemTextFormatter;
import com.evtetra.cms.ItemTextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigFactory implements Factory<ItemTextFormatter> {
  private final Provider<DefaultItemTextFormatter> inputProvider;

  private ConfigFactory(Provider<DefaultItemTextFormatter> inputProvider) {
    this.inputProvider = inputProvider;
  }

  public static ConfigFactory create(Provider<DefaultItemTextFormatter> inputProvider) {
    return new ConfigFactory(inputProvider);
  }

  public static ItemTextFormatter provide(DefaultItemTextFormatter input) {
    // The call is static, so this factory holds no module instance; a null result makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(FieldEncoder.createItemTextFormatter(input));
  }

  @Override
  public ItemTextFormatter get() {
    return provide(inputProvider.get());
  }
}
