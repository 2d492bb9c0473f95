package com.evtetra.v2.platform.settings;

import dagger.internal.Factory;

public final class ContentModelFactory implements Factory<DefaultSettingsRegistry> {

    /**
     * Every call builds a new DefaultSettingsRegistry; only the factory itself is a singleton.
     */
    @Override
    public DefaultSettingsRegistry get() {
        return newInstance();
    }

    public static DefaultSettingsRegistry newInstance() {
        return new DefaultSettingsRegistry();
    }

    public static ContentModelFactory getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class defers creating the singleton until the first getInstance call, relying on
     * JVM class-loading for thread safety.
     */
    private static final class SingletonHolder {
        static final ContentModelFactory instance = new ContentModelFactory();
    }
}
