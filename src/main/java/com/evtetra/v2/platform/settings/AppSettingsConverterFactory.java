/*
 * Dagger-style factory whose get and createConverter each build a new AppSettingsConverter, which
 * holds no state; only the factory itself is shared, held in a nested class that the JVM
 * initializes on the first getInstance call.
 */
package com.evtetra.v2.platform.settings;

import dagger.internal.Factory;

public final class AppSettingsConverterFactory implements Factory<AppSettingsConverter> {

    @Override
    public AppSettingsConverter get() {
        return createConverter();
    }

    public static AppSettingsConverter createConverter() {
        return new AppSettingsConverter();
    }

    public static AppSettingsConverterFactory getInstance() {
        return SingletonHolder.instance;
    }

    private static final class SingletonHolder {

        static final AppSettingsConverterFactory instance = new AppSettingsConverterFactory();
    }
}
