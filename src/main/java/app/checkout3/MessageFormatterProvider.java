package app.checkout3;

import dagger.internal.Factory;

/**
 * Stateless factory that hands out a fresh ContentModel on every call, held as a lazily created
 * singleton.
 */
public final class MessageFormatterProvider implements Factory<ContentModel> {
    private static final class InstanceHolder {
        static final MessageFormatterProvider INSTANCE = new MessageFormatterProvider();
    }

    public static MessageFormatterProvider getInstance() {
        return MessageFormatterProvider.InstanceHolder.INSTANCE;
    }

    public static ContentModel create() {
        return new ContentModel();
    }

    @Override
    public ContentModel get() {
        return create();
    }
}
