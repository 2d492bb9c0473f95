package app.belnelio.program;

import app.belnelio.IroaConfig;
import yq0.e_2;
import yq0.i_2;

/**
 * Module supplying the IroaConfig built by ProgramConverters.defaultFetchOptions.
 */
public final class ConverterModule implements e_2<IroaConfig> {
  @Override
  public IroaConfig get() {
    return provideConverter();
  }

  /**
   * Proxies {@link ProgramConverters#defaultFetchOptions()}.
   */
  public static IroaConfig provideConverter() {
    // i_2.d wraps the produced value before it is returned.
    return i_2.d(ProgramConverters.defaultFetchOptions());
  }
}
