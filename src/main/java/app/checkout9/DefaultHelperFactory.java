/*
 * Injection factory for SeededRandomSource with no dependencies: getInstance returns one shared
 * factory, created lazily when the holder class first loads, and every get or newInstance call
 * builds a new SeededRandomSource.
 */
package app.checkout9;

import dagger.internal.Factory;

public final class DefaultHelperFactory implements Factory<SeededRandomSource> {
    @Override
    public SeededRandomSource get() {
        return newInstance();
    }

    public static DefaultHelperFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SeededRandomSource newInstance() {
        return new SeededRandomSource();
    }

    private static final class SingletonHolder {
        static final DefaultHelperFactory INSTANCE = new DefaultHelperFactory();
    }
}
