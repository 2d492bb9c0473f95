/*
 * Stateless Dagger factory. getInstance returns one shared factory from a lazily initialised
 * holder class, while get and newInstance each build a fresh UrlTypeClassifier.
 */
package app.navigation.links;

import dagger.internal.Factory;

public final class UrlTypeClassifierFactory implements Factory<UrlTypeClassifier> {
    private static final class SingletonHolder {
        static final UrlTypeClassifierFactory INSTANCE = new UrlTypeClassifierFactory();
    }

    public static UrlTypeClassifierFactory getInstance() {
        return UrlTypeClassifierFactory.SingletonHolder.INSTANCE;
    }

    public static UrlTypeClassifier newInstance() {
        return new UrlTypeClassifier();
    }

    @Override
    public UrlTypeClassifier get() {
        return newInstance();
    }
}
