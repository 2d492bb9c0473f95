package com.evtetra.v2.platform.settings;

import yq0.e_2;

public final class AppSettingsConverterFactory implements e_2<AppSettingsConverter> {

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

    /**
     * Lazy holder: the singleton is created on first getInstance call, and the JVM keeps that
     * thread-safe.
     */
    private static final class SingletonHolder {

        static final AppSettingsConverterFactory instance = new AppSettingsConverterFactory();
    }
}
