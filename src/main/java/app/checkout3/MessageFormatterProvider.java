package app.checkout3;

import dagger.internal.Factory;

/**
 * Stateless factory that hands out a fresh MessageFormatter on every call, held as a lazily created
 * singleton.
 */
public final class MessageFormatterProvider implements Factory<MessageFormatter> {
    private static final class InstanceHolder {
        static final MessageFormatterProvider INSTANCE = new MessageFormatterProvider();
    }

    public static MessageFormatterProvider getInstance() {
        return MessageFormatterProvider.InstanceHolder.INSTANCE;
    }

    public static MessageFormatter create() {
        return new MessageFormatter();
    }

    @Override
    public MessageFormatter get() {
        return create();
    }
}
