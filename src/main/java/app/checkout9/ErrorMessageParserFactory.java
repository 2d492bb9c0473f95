/*
 * Supplies new ErrorMessageParser objects. The parser needs no dependencies, so one stateless
 * factory instance is shared through getInstance.
 */
package app.checkout9;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link ErrorMessageParser}.
 */
public final class ErrorMessageParserFactory implements Factory<ErrorMessageParser> {
    public static ErrorMessageParserFactory getInstance() {
        return ErrorMessageParserFactory.InstanceHolder.INSTANCE;
    }

    public static ErrorMessageParser newInstance() {
        return new ErrorMessageParser();
    }

    @Override
    public ErrorMessageParser get() {
        return newInstance();
    }

    /**
     * Holder class: INSTANCE is created on first access through getInstance, and class loading
     * makes that initialization thread-safe.
     */
    private static final class InstanceHolder {
        static final ErrorMessageParserFactory INSTANCE = new ErrorMessageParserFactory();
    }
}
