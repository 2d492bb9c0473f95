package pdp.di;

public final class StringProvider implements dagger.internal.Factory<String> {
    public static String provide(DefaultStringProvider defaultStringProvider) {
        // Fails with NullPointerException rather than injecting a null default string.
        return dagger.internal.Preconditions.checkNotNullFromProvides(defaultStringProvider.provideDefaultString());
    }
}
