/*
 * Dagger-style factory handing out a new LegacySettingsApplier from get and createNew; the factory
 * itself is one shared instance, created when getInstance first loads its holder class.
 */
package com.evtetra.v2.platform.settings;

import dagger.internal.Factory;

public final class LegacySettingsApplierFactory implements Factory<LegacySettingsApplier> {

    public static LegacySettingsApplierFactory getInstance() {
        return SingletonHolder.instance;
    }

    private static final class SingletonHolder {

        static final LegacySettingsApplierFactory instance = new LegacySettingsApplierFactory();
    }

    @Override
    public LegacySettingsApplier get() {
        return createNew();
    }

    public static LegacySettingsApplier createNew() {
        return new LegacySettingsApplier();
    }
}
