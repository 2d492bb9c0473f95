/*
 * Holds the Japan locale as a shared constant for any implementing class.
 */
package app.resources9;

import java.util.Locale;

public interface AppLocale {

    Locale japanLocale = Locale.JAPAN;
}
