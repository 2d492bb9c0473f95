/*
 * Stateless Dagger factory reached through one lazily created shared instance; every get, like
 * every newInstance call, builds a new SpacerLineBreakModule with its no-argument constructor and
 * keeps no reference to it.
 */
package app.factory.config;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<SpacerLineBreakModule> {

    public static ConfigFactory getInstance() {
        return ConfigFactory.InstanceHolder.instance;
    }

    public static SpacerLineBreakModule newInstance() {
        return new SpacerLineBreakModule();
    }


    @Override
    public SpacerLineBreakModule get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final ConfigFactory instance = new ConfigFactory();
    }
}
