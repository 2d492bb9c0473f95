/*
 * Dagger factory whose get returns a new PostingProviderIds on each call, while getInstance hands
 * out one shared factory.
 */
package app.catalog;

import dagger.internal.Factory;

public final class PostingProviderIdsProvider implements Factory<PostingProviderIds> {
    @Override
    public PostingProviderIds get() {
        return newInstance();
    }

    public static PostingProviderIdsProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PostingProviderIds newInstance() {
        return new PostingProviderIds();
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization makes that happen once.
     */
    private static final class InstanceHolder {
        static final PostingProviderIdsProvider INSTANCE = new PostingProviderIdsProvider();
    }
}
