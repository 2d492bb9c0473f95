/*
 * dagger Factory for StoryValidator. get() returns a new validator from create() each time, and
 * the factory is shared.
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class StoryValidatorFactory implements Factory<StoryValidator> {
    /**
     * Lazily initialized on the first getInstance() call, so only one factory is ever made.
     */
    private static final class InstanceHolder {
        static final StoryValidatorFactory instance = new StoryValidatorFactory();
    }

    public static StoryValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static StoryValidator create() {
        return new StoryValidator();
    }

    @Override
    public StoryValidator get() {
        return create();
    }
}
