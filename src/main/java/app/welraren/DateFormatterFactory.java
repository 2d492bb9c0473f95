package app.welraren;

import java.text.DateFormat;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get call builds a new converter around the date format the provider gives at that moment.
 */
public final class DateFormatterFactory implements e_2<CyneRenConverter> {
  private final j_2<DateFormat> dateFormatProvider;

  private DateFormatterFactory(j_2<DateFormat> dateFormatProvider) {
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public CyneRenConverter get() {
    return newInstance(dateFormatProvider.get());
  }

  public static DateFormatterFactory create(j_2<DateFormat> dateFormatProvider) {
    return new DateFormatterFactory(dateFormatProvider);
  }

  public static CyneRenConverter newInstance(DateFormat dateFormatter) {
    return new CyneRenConverter(dateFormatter);
  }
}
