package com.evtetra.v2.platform.settings;

import dagger.internal.Factory;

public final class ContentModelFactory implements Factory<ContentModel> {

    /**
     * Every call builds a new ContentModel; only the factory itself is a singleton.
     */
    @Override
    public ContentModel get() {
        return newInstance();
    }

    public static ContentModel newInstance() {
        return new ContentModel();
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
