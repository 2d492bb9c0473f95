/*
 * Builds bold-title HTML spans with a reformatted time appended. One method puts the time on the
 * same line after a non-breaking space, the other puts it below after a line break; both use the
 * same date steps.
 */
package app.pricing;

import android.text.Html;
import android.text.Spanned;

import app.alarms.AppUtils;

public class PriceFormatter2 {
  private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
  private static final String TIME_FORMAT = "H\u6642mm\u5206";

  /**
   * A null title yields null, and a null dateString throws NullPointerException from the
   * toString() call.
   */
  public static Spanned formatTitleWithDate(String title, String dateString) {
    String date = null;
    // reformatDate may return null; an empty date is then used instead.
    date = AppUtils.reformatDate(dateString.toString(), DATE_FORMAT, TIME_FORMAT);
    if (date == null) {
      date = "";
    }
    // The time is cut before its first "00", so a result such as 9x00y keeps only 9x; a result
    // without "00" is kept whole.
    if (date != null && date.contains("00")) {
      int index = date.indexOf("00");
      date = date.substring(0, index);
    }
    if (title != null) {
      // Each " - " in the title becomes ": ", e.g. "Show - Part 2" renders as "Show: Part 2".
      if (title.contains(" - ")) {
        return Html.fromHtml("<b>" + title.replaceAll(" - ", ": ") + "</b>&nbsp;" + date);
      } else {
        return Html.fromHtml("<b>" + title + "</b>" + "&nbsp;" + date);
      }
    } else {
      return null;
    }
  }

  public static Spanned formatTitleWithLineBreak(String title, String dateString) {
    String date = null;
    date = AppUtils.reformatDate(dateString.toString(), DATE_FORMAT, TIME_FORMAT);
    if (date == null) {
      date = "";
    }
    if (date != null && date.contains("00")) {
      int index = date.indexOf("00");
      date = date.substring(0, index);
    }
    if (title != null) {
      if (title.contains(" - ")) {
        return Html.fromHtml("<b>" + title.replaceAll(" - ", ": ") + "</b>" + "<br/>" + date);
      } else {
        return Html.fromHtml("<b>" + title + "</b>" + "<br/>" + date);
      }
    } else {
      return null;
    }
  }
}
