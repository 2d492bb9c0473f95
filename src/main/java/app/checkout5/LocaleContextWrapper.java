/*
 * Returns a derived Context whose configuration uses the Japanese locale for Japan.
 */
package app.checkout5;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleContextWrapper {

    public static Context wrapContext(Context context) {

        Configuration configuration = createJapaneseConfiguration();

        return context.createConfigurationContext(configuration);
    }

    private static Configuration createJapaneseConfiguration() {
        Locale locale = new Locale("ja", "JP");
        // This also changes the process-wide default Locale, which affects default-locale
        // formatting everywhere, not only in the wrapped context.
        Locale.setDefault(locale);

        Configuration configuration = new Configuration();
        configuration.setLocale(locale);

        return configuration;
    }

}
