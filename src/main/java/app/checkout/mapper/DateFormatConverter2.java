/*
 * Formats dates as strings with one SimpleDateFormat, built once from the configured pattern and
 * the given locale.
 */
package app.checkout.mapper;

import com.evtetra.common.utils.converters.Converter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import config.AppConfiguration;

public class DateFormatConverter2 implements Converter<Date, String> {

  private final SimpleDateFormat formatter;

  public DateFormatConverter2(AppConfiguration dateConfig, Locale locale) {
    // The pattern is read only here, so later changes to the configuration do not reach this
    // instance.
    this.formatter = new SimpleDateFormat(dateConfig.getDateFormatPattern(), locale);
  }

  @Override
  public String convert(Date value) {
    return formatter.format(value);
  }
}
