package app.links;

import channels.Channel2;

/**
 * Holds one configured string value; the constructor is package-private, so instances come from
 * this package.
 */
public class AppConfig implements Channel2 {
    private final String value;

    AppConfig(String value) {
        this.value = value;
    }
}
