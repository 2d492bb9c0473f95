/*
 * Dagger factory building a SpacerLineBreakModule.Presenter on each get around the module its
 * provider returns at that time; whether that module is shared depends on the provider, and
 * newInstance builds a presenter from a module already in hand.
 */
package app.factory.config;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigStateFactory implements Factory<SpacerLineBreakModule.Presenter> {

    private final Provider<SpacerLineBreakModule> source;

    private ConfigStateFactory(Provider<SpacerLineBreakModule> source) {
        this.source = source;
    }

    public static ConfigStateFactory create(
            Provider<SpacerLineBreakModule> source) {
        return new ConfigStateFactory(source);
    }

    public static SpacerLineBreakModule.Presenter newInstance(SpacerLineBreakModule instance) {
        return new SpacerLineBreakModule.Presenter(instance);
    }


    @Override
    public SpacerLineBreakModule.Presenter get() {
        return newInstance(source.get());
    }
}
