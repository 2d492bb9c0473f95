package app.belnelio.program;

import app.belnelio.IroaConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Module supplying the IroaConfig built by ProgramConverters.defaultFetchOptions.
 */
public final class ConverterModule implements Factory<IroaConfig> {
  @Override
  public IroaConfig get() {
    return provideConverter();
  }

  /**
   * Proxies {@link ProgramConverters#defaultFetchOptions()}.
   */
  public static IroaConfig provideConverter() {
    // Preconditions.checkNotNullFromProvides wraps the produced value before it is returned.
    return Preconditions.checkNotNullFromProvides(ProgramConverters.defaultFetchOptions());
  }
}
