/*
 * Dagger factory for a String binding, read from DefaultStringProvider.provideDefaultString on
 * each get; it has no create method and is built through its public constructor.
 */
package pdp.di;

public final class StringProvider implements dagger.internal.Factory<String> {
    private final DefaultStringProvider module;

    public StringProvider(DefaultStringProvider module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provide(module);
    }

    public static String provide(DefaultStringProvider defaultStringProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(defaultStringProvider.provideDefaultString());
    }
}
