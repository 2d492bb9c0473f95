/*
 * Declares a named source of ConfigOptions.
 */
package app.config;

import settings.ConfigOptions;

public interface ConfigSource {

    String getName();

    ConfigOptions getOptions();

}
