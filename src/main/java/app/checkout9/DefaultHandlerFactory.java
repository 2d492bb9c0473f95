/*
 * Injection factory for DefaultHandler with no dependencies: getInstance returns one shared
 * factory, created when the holder class is first used, while get and newInstance each build a new
 * DefaultHandler.
 */
package app.checkout9;

import dagger.internal.Factory;

public final class DefaultHandlerFactory implements Factory<DefaultHandler> {
    @Override
    public DefaultHandler get() {
        return newInstance();
    }

    public static DefaultHandlerFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DefaultHandler newInstance() {
        return new DefaultHandler();
    }

    private static final class SingletonHolder {
        static final DefaultHandlerFactory INSTANCE = new DefaultHandlerFactory();
    }
}
