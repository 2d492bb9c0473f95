/*
 * Supplies the Set<String> from AppModule2.provideNonShippableErrorCodes(), null-checked, through
 * one shared factory instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class StringSetFactory2 implements Factory<Set<String>> {

    private static final class InstanceHolder {
        static final StringSetFactory2 INSTANCE = new StringSetFactory2();
    }

    @Override
    public Set<String> get() {
        return provideStringSet();
    }

    public static StringSetFactory2 create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * No providers are involved, so each call goes straight to AppModule2.
     */
    public static Set<String> provideStringSet() {
        return Preconditions.checkNotNullFromProvides(AppModule2.provideNonShippableErrorCodes());
    }
}
