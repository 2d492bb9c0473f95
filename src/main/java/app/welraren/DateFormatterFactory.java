/*
 * Supplies a new CyneRenConverter on every get call, built around the DateFormat that its single
 * provider returns at that moment.
 */
package app.welraren;

import java.text.DateFormat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateFormatterFactory implements Factory<CyneRenConverter> {
  private final Provider<DateFormat> dateFormatProvider;

  private DateFormatterFactory(Provider<DateFormat> dateFormatProvider) {
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public CyneRenConverter get() {
    return newInstance(dateFormatProvider.get());
  }

  public static DateFormatterFactory create(Provider<DateFormat> dateFormatProvider) {
    return new DateFormatterFactory(dateFormatProvider);
  }

  /**
   * Constructs the converter directly from a ready DateFormat, bypassing the provider.
   */
  public static CyneRenConverter newInstance(DateFormat dateFormatter) {
    return new CyneRenConverter(dateFormatter);
  }
}
