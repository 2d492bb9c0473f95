/*
 * dagger Factory for TextFullValidator. It hands out one shared factory and builds a new validator
 * on each get().
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class TextFullValidatorFactory implements Factory<TextFullValidator> {
    /**
     * The holder makes the shared factory's construction lazy and happen once.
     */
    private static final class InstanceHolder {
        static final TextFullValidatorFactory instance = new TextFullValidatorFactory();
    }

    public static TextFullValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static TextFullValidator create() {
        return new TextFullValidator();
    }

    @Override
    public TextFullValidator get() {
        return create();
    }
}
