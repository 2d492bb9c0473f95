/*
 * Supplies TextBindingFactory instances for injection. The provider itself is a lazily created
 * singleton held in InstanceHolder, while get() builds a new factory on every call.
 */
package ui.text.binding;

import dagger.internal.Factory;

public final class TextBindingFactoryProvider implements Factory<TextBindingFactory> {
    @Override
    public TextBindingFactory get() {
        return newInstance();
    }

    public static TextBindingFactoryProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TextBindingFactory newInstance() {
        return new TextBindingFactory();
    }

    private static final class InstanceHolder {

        static final TextBindingFactoryProvider INSTANCE = new TextBindingFactoryProvider();
    }
}
