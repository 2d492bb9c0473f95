/*
 * dagger Factory for ImageTextValidator: one shared factory instance, and a new validator from
 * each get() call.
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class ImageTextValidatorFactory implements Factory<ImageTextValidator> {
    /**
     * Class initialization of this holder on the first getInstance() call builds the single
     * factory lazily.
     */
    private static final class InstanceHolder {
        static final ImageTextValidatorFactory instance = new ImageTextValidatorFactory();
    }

    public static ImageTextValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ImageTextValidator create() {
        return new ImageTextValidator();
    }

    @Override
    public ImageTextValidator get() {
        return create();
    }
}
