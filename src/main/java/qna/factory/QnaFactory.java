/*
 * Dagger factory that has no dependencies. A single shared factory instance is available, and
 * every get call builds a new QnaDataSource.
 */
package qna.factory;

import dagger.internal.Factory;

public final class QnaFactory implements Factory<QnaDataSource> {
    /**
     * The JVM creates INSTANCE when the holder class is first used, which happens on the first
     * getInstance call.
     */
    private static final class InstanceHolder {
        static final QnaFactory INSTANCE = new QnaFactory();
    }

    public static QnaFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static QnaDataSource createDataSource() {
        return new QnaDataSource();
    }

    @Override
    public QnaDataSource get() {
        return createDataSource();
    }
}
